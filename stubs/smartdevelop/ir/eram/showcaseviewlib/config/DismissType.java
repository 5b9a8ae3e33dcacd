// Stand-in for the showcase GuideView library (not served here): which touch dismisses a guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** a touch outside the message box */
    outside,
    /** any touch */
    anywhere,
    /** a touch on the target view */
    targetView
}
