/*
 * Connects Android layout resource ids to the binding classes that wrap inflated views of those
 * layouts, for the androidx data-binding library. Each layout resource is first turned into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on
 * that id, checks the root view's tag against the expected "layout/<name>_0" string and constructs
 * the matching BindingImpl. InnerLayoutIdLookup maps the other way, from tag string back to
 * resource id, and InnerBrLookup turns binding variable ids into their names. All three tables are
 * filled once in static initializers and are only read afterwards.
 */
package com.valnezo.smartapps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.databinding.ActivityMainBindingImpl;
import com.valnezo.smartapps.databinding.AlbumRawItemListBindingImpl;
import com.valnezo.smartapps.databinding.BrandsListRawItemBindingImpl;
import com.valnezo.smartapps.databinding.ColorsListRawItemBindingImpl;
import com.valnezo.smartapps.databinding.CreateNewStampRawItemBindingImpl;
import com.valnezo.smartapps.databinding.DetailImageRawItemBindingImpl;
import com.valnezo.smartapps.databinding.FragmentBrandListBindingImpl;
import com.valnezo.smartapps.databinding.FragmentCameraBindingImpl;
import com.valnezo.smartapps.databinding.FragmentColorSelectionBindingImpl;
import com.valnezo.smartapps.databinding.FragmentDateSelectionBindingImpl;
import com.valnezo.smartapps.databinding.FragmentEditStampBindingImpl;
import com.valnezo.smartapps.databinding.FragmentGalleryBindingImpl;
import com.valnezo.smartapps.databinding.FragmentHomeBindingImpl;
import com.valnezo.smartapps.databinding.FragmentImageListBindingImpl;
import com.valnezo.smartapps.databinding.FragmentLogoListBindingImpl;
import com.valnezo.smartapps.databinding.FragmentPhoneSelectionBindingImpl;
import com.valnezo.smartapps.databinding.FragmentPositionSelectionBindingImpl;
import com.valnezo.smartapps.databinding.FragmentPreviewBindingImpl;
import com.valnezo.smartapps.databinding.FragmentPrivacyPolicyBindingImpl;
import com.valnezo.smartapps.databinding.FragmentSavedDetailImagesBindingImpl;
import com.valnezo.smartapps.databinding.FragmentSettinsBindingImpl;
import com.valnezo.smartapps.databinding.FragmentShotByBindingImpl;
import com.valnezo.smartapps.databinding.FragmentSizeOptionBindingImpl;
import com.valnezo.smartapps.databinding.FragmentStampBindingImpl;
import com.valnezo.smartapps.databinding.FragmentTimeSelectionBindingImpl;
import com.valnezo.smartapps.databinding.IconListRawItemBindingImpl;
import com.valnezo.smartapps.databinding.ImageRawItemListBindingImpl;
import com.valnezo.smartapps.databinding.StampsListRawItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups and keeps no instance state, so every instance answers
 * the same way from the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 28 with no gaps, and none is 0. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats only values above 0 as a hit.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ALBUMRAWITEMLIST = 2;

  private static final int LAYOUT_BRANDSLISTRAWITEM = 3;

  private static final int LAYOUT_COLORSLISTRAWITEM = 4;

  private static final int LAYOUT_CREATENEWSTAMPRAWITEM = 5;

  private static final int LAYOUT_DETAILIMAGERAWITEM = 6;

  private static final int LAYOUT_FRAGMENTBRANDLIST = 7;

  private static final int LAYOUT_FRAGMENTCAMERA = 8;

  private static final int LAYOUT_FRAGMENTCOLORSELECTION = 9;

  private static final int LAYOUT_FRAGMENTDATESELECTION = 10;

  private static final int LAYOUT_FRAGMENTEDITSTAMP = 11;

  private static final int LAYOUT_FRAGMENTGALLERY = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTIMAGELIST = 14;

  private static final int LAYOUT_FRAGMENTLOGOLIST = 15;

  private static final int LAYOUT_FRAGMENTPHONESELECTION = 16;

  private static final int LAYOUT_FRAGMENTPOSITIONSELECTION = 17;

  private static final int LAYOUT_FRAGMENTPREVIEW = 18;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 19;

  private static final int LAYOUT_FRAGMENTSAVEDDETAILIMAGES = 20;

  private static final int LAYOUT_FRAGMENTSETTINS = 21;

  private static final int LAYOUT_FRAGMENTSHOTBY = 22;

  private static final int LAYOUT_FRAGMENTSIZEOPTION = 23;

  private static final int LAYOUT_FRAGMENTSTAMP = 24;

  private static final int LAYOUT_FRAGMENTTIMESELECTION = 25;

  private static final int LAYOUT_ICONLISTRAWITEM = 26;

  private static final int LAYOUT_IMAGERAWITEMLIST = 27;

  private static final int LAYOUT_STAMPSLISTRAWITEM = 28;

  /**
   * Maps resource id to local id. It is sized 28 for the 28 puts below, so the array does not need
   * to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout resource ids and only the local id on the right matters to the switch.
    // Each resource must map to the exact constant whose case builds its binding, or the wrong tag
    // check runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_raw_item_list, LAYOUT_ALBUMRAWITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brands_list_raw_item, LAYOUT_BRANDSLISTRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colors_list_raw_item, LAYOUT_COLORSLISTRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_new_stamp_raw_item, LAYOUT_CREATENEWSTAMPRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_image_raw_item, LAYOUT_DETAILIMAGERAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_list, LAYOUT_FRAGMENTBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_selection, LAYOUT_FRAGMENTCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_selection, LAYOUT_FRAGMENTDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_stamp, LAYOUT_FRAGMENTEDITSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_list, LAYOUT_FRAGMENTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logo_list, LAYOUT_FRAGMENTLOGOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_selection, LAYOUT_FRAGMENTPHONESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_selection, LAYOUT_FRAGMENTPOSITIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_detail_images, LAYOUT_FRAGMENTSAVEDDETAILIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settins, LAYOUT_FRAGMENTSETTINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shot_by, LAYOUT_FRAGMENTSHOTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size_option, LAYOUT_FRAGMENTSIZEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp, LAYOUT_FRAGMENTSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_selection, LAYOUT_FRAGMENTTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_list_raw_item, LAYOUT_ICONLISTRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_raw_item_list, LAYOUT_IMAGERAWITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stamps_list_raw_item, LAYOUT_STAMPSLISTRAWITEM);
  }

  /**
   * Lists exactly one dependency, the base-adapters mapper from androidx.databinding.library, in a
   * list sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 28 layouts. It throws when the layout is known but the view has no tag, or has a tag
   * other than the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table come back as 0, which skips the whole block and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts not in the table never
      // need one.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error (RuntimeException), not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value the lookup can return, 1 to 28, has a case, and each case either returns or
      // throws. Control therefore leaves the switch only for ids the table never holds.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: layoutId R.layout.activity_main gives local id 1. A view tagged
          // "layout/activity_main_0" yields ActivityMainBindingImpl. Any other tag, even another
          // layout's valid tag, reaches the throw below. A non-String tag simply fails equals.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The tag is concatenated into the message, so a non-String tag is shown through its
          // toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMRAWITEMLIST: {
          if ("layout/album_raw_item_list_0".equals(tag)) {
            return new AlbumRawItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_raw_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSLISTRAWITEM: {
          if ("layout/brands_list_raw_item_0".equals(tag)) {
            return new BrandsListRawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brands_list_raw_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORSLISTRAWITEM: {
          if ("layout/colors_list_raw_item_0".equals(tag)) {
            return new ColorsListRawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colors_list_raw_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATENEWSTAMPRAWITEM: {
          if ("layout/create_new_stamp_raw_item_0".equals(tag)) {
            return new CreateNewStampRawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_new_stamp_raw_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILIMAGERAWITEM: {
          if ("layout/detail_image_raw_item_0".equals(tag)) {
            return new DetailImageRawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_image_raw_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDLIST: {
          if ("layout/fragment_brand_list_0".equals(tag)) {
            return new FragmentBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORSELECTION: {
          if ("layout/fragment_color_selection_0".equals(tag)) {
            return new FragmentColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATESELECTION: {
          if ("layout/fragment_date_selection_0".equals(tag)) {
            return new FragmentDateSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSTAMP: {
          if ("layout/fragment_edit_stamp_0".equals(tag)) {
            return new FragmentEditStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELIST: {
          if ("layout/fragment_image_list_0".equals(tag)) {
            return new FragmentImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOLIST: {
          if ("layout/fragment_logo_list_0".equals(tag)) {
            return new FragmentLogoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONESELECTION: {
          if ("layout/fragment_phone_selection_0".equals(tag)) {
            return new FragmentPhoneSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONSELECTION: {
          if ("layout/fragment_position_selection_0".equals(tag)) {
            return new FragmentPositionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDDETAILIMAGES: {
          if ("layout/fragment_saved_detail_images_0".equals(tag)) {
            return new FragmentSavedDetailImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_detail_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINS: {
          if ("layout/fragment_settins_0".equals(tag)) {
            return new FragmentSettinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOTBY: {
          if ("layout/fragment_shot_by_0".equals(tag)) {
            return new FragmentShotByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shot_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIZEOPTION: {
          if ("layout/fragment_size_option_0".equals(tag)) {
            return new FragmentSizeOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_size_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMP: {
          if ("layout/fragment_stamp_0".equals(tag)) {
            return new FragmentStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESELECTION: {
          if ("layout/fragment_time_selection_0".equals(tag)) {
            return new FragmentTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONLISTRAWITEM: {
          if ("layout/icon_list_raw_item_0".equals(tag)) {
            return new IconListRawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_list_raw_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGERAWITEMLIST: {
          if ("layout/image_raw_item_list_0".equals(tag)) {
            return new ImageRawItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_raw_item_list is invalid. Received: " + tag);
        }
        // This is the last case, for local id 28, the highest value INTERNAL_LAYOUT_ID_LOOKUP
        // holds.
        case  LAYOUT_STAMPSLISTRAWITEM: {
          if ("layout/stamps_list_raw_item_0".equals(tag)) {
            return new StampsListRawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stamps_list_raw_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id was not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Null or empty input returns null before
   * any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view overload; a 0 result skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws the same RuntimeException as the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no multi-view case for any layout here, so each input that passes the checks above
    // gets null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. It returns 0 for anything unknown,
   * the same 0-means-missing convention as the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" returns R.layout.fragment_home. "layout/fragment_home_1",
    // or any other unlisted string, gets null from the map and so returns 0; the Integer is
    // unboxed by the conditional.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids other than 0, 1 and 2
   * return null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for binding variables. Its three entries repeat the BR constants
   * (_all 0, ViewModel 1, viewModel 2), so a change to one must be mirrored in the other.
   */
  public static class InnerBrLookup {
    /**
     * Public, but filled only in the static block below; capacity 3 fits its three puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "viewModel");
    }

    /**
     * Private constructor; only the static table is used, so no instances are created.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-string to layout id table read by getLayoutId. Its keys are the same 28 strings the switch
   * in getDataBinder compares against, so each key here and the literal in the matching case must
   * stay identical.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and only read afterwards, through getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the tag checks in
      // getDataBinder expect.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/album_raw_item_list_0", R.layout.album_raw_item_list);
      sKeys.put("layout/brands_list_raw_item_0", R.layout.brands_list_raw_item);
      sKeys.put("layout/colors_list_raw_item_0", R.layout.colors_list_raw_item);
      sKeys.put("layout/create_new_stamp_raw_item_0", R.layout.create_new_stamp_raw_item);
      sKeys.put("layout/detail_image_raw_item_0", R.layout.detail_image_raw_item);
      sKeys.put("layout/fragment_brand_list_0", R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_color_selection_0", R.layout.fragment_color_selection);
      sKeys.put("layout/fragment_date_selection_0", R.layout.fragment_date_selection);
      sKeys.put("layout/fragment_edit_stamp_0", R.layout.fragment_edit_stamp);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_list_0", R.layout.fragment_image_list);
      sKeys.put("layout/fragment_logo_list_0", R.layout.fragment_logo_list);
      sKeys.put("layout/fragment_phone_selection_0", R.layout.fragment_phone_selection);
      sKeys.put("layout/fragment_position_selection_0", R.layout.fragment_position_selection);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_saved_detail_images_0", R.layout.fragment_saved_detail_images);
      sKeys.put("layout/fragment_settins_0", R.layout.fragment_settins);
      sKeys.put("layout/fragment_shot_by_0", R.layout.fragment_shot_by);
      sKeys.put("layout/fragment_size_option_0", R.layout.fragment_size_option);
      sKeys.put("layout/fragment_stamp_0", R.layout.fragment_stamp);
      sKeys.put("layout/fragment_time_selection_0", R.layout.fragment_time_selection);
      sKeys.put("layout/icon_list_raw_item_0", R.layout.icon_list_raw_item);
      sKeys.put("layout/image_raw_item_list_0", R.layout.image_raw_item_list);
      sKeys.put("layout/stamps_list_raw_item_0", R.layout.stamps_list_raw_item);
    }

    /**
     * Private constructor; the class is reached only through its static sKeys map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
