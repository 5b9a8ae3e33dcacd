/*
 * Inflates each layout of the app through its generated binding class inside an AppTheme-styled
 * activity. For each one, the test checks the binding's type, that the root maps back to the
 * binding, and that every public view field is set. It then measures and lays out three screens at
 * a fixed pixel size and saves a screenshot of each. It checks that every visible view on those
 * screens has a size and lies inside the screen.
 */
package com.valnezo.smartapps.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.valnezo.smartapps.R
import com.valnezo.smartapps.screenshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LayoutsTest {
    /**
     * get() without setup only creates the activity, with no lifecycle; the theme is set so that
     * themed attributes in the layouts resolve.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }
    /**
     * The parent only supplies layout params for each root, since inflation passes attachToRoot
     * false and nothing is added to it.
     */
    private val parent = FrameLayout(activity)
    private val inflater = LayoutInflater.from(activity)

    /** Every public view field of a binding is set, and of the type it declares. */
    private fun assertViewsSet(binding: Any) {
        // fields returns only public fields, including inherited ones; fields that are not views,
        // such as binding variables, and static fields are left out.
        for (field in binding.javaClass.fields) {
            if (View::class.java.isAssignableFrom(field.type) && !Modifier.isStatic(field.modifiers)) {
                // A failure names the binding and the field, for example
                // "FragmentHomeBinding.someView".
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
    }

    /**
     * Maps each data-binding layout to the binding class that DataBindingUtil must create for it;
     * the layouts bound only by view binding are inflated separately further down.
     */
    private val dataBound = mapOf(
        R.layout.activity_main to ActivityMainBinding::class.java,
        R.layout.album_raw_item_list to AlbumRawItemListBinding::class.java,
        R.layout.brands_list_raw_item to BrandsListRawItemBinding::class.java,
        R.layout.colors_list_raw_item to ColorsListRawItemBinding::class.java,
        R.layout.create_new_stamp_raw_item to CreateNewStampRawItemBinding::class.java,
        R.layout.detail_image_raw_item to DetailImageRawItemBinding::class.java,
        R.layout.fragment_brand_list to FragmentBrandListBinding::class.java,
        R.layout.fragment_camera to FragmentCameraBinding::class.java,
        R.layout.fragment_color_selection to FragmentColorSelectionBinding::class.java,
        R.layout.fragment_date_selection to FragmentDateSelectionBinding::class.java,
        R.layout.fragment_edit_stamp to FragmentEditStampBinding::class.java,
        R.layout.fragment_gallery to FragmentGalleryBinding::class.java,
        R.layout.fragment_home to FragmentHomeBinding::class.java,
        R.layout.fragment_image_list to FragmentImageListBinding::class.java,
        R.layout.fragment_logo_list to FragmentLogoListBinding::class.java,
        R.layout.fragment_phone_selection to FragmentPhoneSelectionBinding::class.java,
        R.layout.fragment_position_selection to FragmentPositionSelectionBinding::class.java,
        R.layout.fragment_preview to FragmentPreviewBinding::class.java,
        R.layout.fragment_privacy_policy to FragmentPrivacyPolicyBinding::class.java,
        R.layout.fragment_saved_detail_images to FragmentSavedDetailImagesBinding::class.java,
        R.layout.fragment_settins to FragmentSettinsBinding::class.java,
        R.layout.fragment_shot_by to FragmentShotByBinding::class.java,
        R.layout.fragment_size_option to FragmentSizeOptionBinding::class.java,
        R.layout.fragment_stamp to FragmentStampBinding::class.java,
        R.layout.fragment_time_selection to FragmentTimeSelectionBinding::class.java,
        R.layout.icon_list_raw_item to IconListRawItemBinding::class.java,
        R.layout.image_raw_item_list to ImageRawItemListBinding::class.java,
        R.layout.stamps_list_raw_item to StampsListRawItemBinding::class.java,
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        for ((layout, type) in dataBound) {
            // DataBindingUtil picks the binding class from the layout id, so the next check proves
            // that the mapping is the expected one.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertTrue(type.simpleName, type.isInstance(binding))
            assertEquals(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Runs the binding expressions now, so one that fails when bound fails the test here.
            binding.executePendingBindings()
            assertViewsSet(binding)
        }
        // These have no data binding, so each one is inflated through its own static inflate with
        // no parent.
        val viewBound: List<ViewBinding> = listOf(
            GoogleNativeAdBinding.inflate(inflater), StampLayoutBinding.inflate(inflater),
            WaitDialogBinding.inflate(inflater), FacebookNativeAdBinding.inflate(inflater),
            NativeBannerAdLayoutBinding.inflate(inflater))
        viewBound.forEach { assertViewsSet(it) }
        // Index 1 is StampLayoutBinding, whose root must carry the rootStamp id.
        assertEquals(R.id.rootStamp, (viewBound[1] as StampLayoutBinding).root.id)
    }

    @Test
    fun screensLayTheirViewsOutOnScreen() {
        for ((name, layout) in listOf("home" to R.layout.fragment_home, "editor" to R.layout.fragment_edit_stamp, "settings" to R.layout.fragment_settins)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            val root = binding.root
            // 720 x 1280 px is the configured w360dp-h640dp at xhdpi, with 2 px per dp, so the
            // screens are laid out at the size of the test screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 720, 1280)
            screenshot(root, "layout_$name")
            val bounds = android.graphics.Rect(0, 0, 720, 1280)
            for (field in binding.javaClass.fields) {
                // Fields that are not views are skipped.
                val view = field.get(binding) as? View ?: continue
                // Skips views hidden by themselves or through any parent (the sequence climbs
                // while the parent is a View), Guidelines, which lay out with no size, and empty
                // groups exactly 720 px wide.
                if (generateSequence(view) { it.parent as? View }.any { it.visibility != View.VISIBLE } || view is androidx.constraintlayout.widget.Guideline || view is ViewGroup && view.childCount == 0 && view.width == 720) continue
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("$name.${field.name} has a size", view.width > 0 && view.height > 0)
                // Example: a view 100 px wide at x 650 would end at 750, past 720, and fail.
                assertTrue("$name.${field.name} on screen", bounds.contains(at[0], at[1]) && at[0] + view.width <= 720 && at[1] + view.height <= 1280)
            }
        }
    }
}
