/*
 * Declares a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no order of calls, so the class is only read by name through its public static final
 * fields. Every value is a compile-time constant, and no two fields here share a value, so each
 * number maps back to a single name. The values are not contiguous, and the fields are listed by
 * name rather than by value.
 */
package android.support.v7.b;

/**
 * final only blocks subclassing; the class still has the implicit public constructor, though an
 * instance adds nothing since every field is static.
 */
public final class g {
    /**
     * As a constant variable of primitive type, action_bar is copied by the compiler into every
     * class that reads it, so changing this number has no effect on callers until they are
     * recompiled as well.
     */
    public static final int action_bar = 2131361896;
    public static final int action_bar_activity_content = 2131361795;
    public static final int action_bar_container = 2131361895;
    public static final int action_bar_root = 2131361891;
    public static final int action_bar_spinner = 2131361794;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361864;
    public static final int action_context_bar = 2131361897;
    public static final int action_divider = 2131361960;
    public static final int action_menu_divider = 2131361797;
    public static final int action_menu_presenter = 2131361798;
    public static final int action_mode_bar = 2131361893;
    public static final int action_mode_bar_stub = 2131361892;
    public static final int action_mode_close_button = 2131361866;
    public static final int activity_chooser_view_content = 2131361867;
    public static final int alertTitle = 2131361879;
    public static final int always = 2131361818;
    public static final int beginning = 2131361823;
    public static final int buttonPanel = 2131361874;
    public static final int cancel_action = 2131361957;
    public static final int checkbox = 2131361888;
    public static final int chronometer = 2131361963;
    public static final int collapseActionView = 2131361819;
    public static final int contentPanel = 2131361880;
    public static final int custom = 2131361886;
    public static final int customPanel = 2131361885;
    public static final int decor_content_parent = 2131361894;
    public static final int default_activity_button = 2131361870;
    public static final int disableHome = 2131361806;
    public static final int edit_query = 2131361898;
    public static final int end = 2131361824;
    public static final int end_padder = 2131361967;
    public static final int expand_activities_button = 2131361868;
    public static final int expanded_menu = 2131361887;
    public static final int home = 2131361792;
    public static final int homeAsUp = 2131361807;
    public static final int icon = 2131361872;
    public static final int ifRoom = 2131361820;
    public static final int image = 2131361869;
    public static final int info = 2131361966;
    public static final int line1 = 2131361961;
    public static final int line3 = 2131361964;
    public static final int listMode = 2131361803;
    public static final int list_item = 2131361871;
    public static final int media_actions = 2131361959;
    /**
     * Values jump between groups, for example from middle at 2131361825 to action_bar_title at
     * 2131361864, so one constant can never be derived from another by adding an offset.
     */
    public static final int middle = 2131361825;
    public static final int multiply = 2131361813;
    public static final int never = 2131361821;
    public static final int none = 2131361808;
    public static final int normal = 2131361804;
    public static final int parentPanel = 2131361876;
    public static final int progress_circular = 2131361799;
    public static final int progress_horizontal = 2131361800;
    public static final int radio = 2131361890;
    public static final int screen = 2131361814;
    public static final int scrollIndicatorDown = 2131361884;
    public static final int scrollIndicatorUp = 2131361881;
    public static final int scrollView = 2131361882;
    public static final int search_badge = 2131361900;
    public static final int search_bar = 2131361899;
    public static final int search_button = 2131361901;
    public static final int search_close_btn = 2131361906;
    public static final int search_edit_frame = 2131361902;
    public static final int search_go_btn = 2131361908;
    public static final int search_mag_icon = 2131361903;
    public static final int search_plate = 2131361904;
    public static final int search_src_text = 2131361905;
    public static final int search_voice_btn = 2131361909;
    public static final int select_dialog_listview = 2131361910;
    public static final int shortcut = 2131361889;
    public static final int showCustom = 2131361809;
    public static final int showHome = 2131361810;
    public static final int showTitle = 2131361811;
    public static final int spacer = 2131361875;
    public static final int split_action_bar = 2131361796;
    public static final int src_atop = 2131361815;
    public static final int src_in = 2131361816;
    public static final int src_over = 2131361817;
    public static final int status_bar_latest_event_content = 2131361958;
    public static final int submit_area = 2131361907;
    public static final int tabMode = 2131361805;
    public static final int text = 2131361965;
    /**
     * text2 at 2131361946 sits apart from text at 2131361965; names that look alike carry
     * unrelated values, so each one must be looked up on its own.
     */
    public static final int text2 = 2131361946;
    public static final int textSpacerNoButtons = 2131361883;
    public static final int time = 2131361962;
    public static final int title = 2131361873;
    public static final int title_template = 2131361878;
    public static final int topPanel = 2131361877;
    public static final int up = 2131361793;
    public static final int useLogo = 2131361812;
    public static final int withText = 2131361822;
    /**
     * wrap_content, the last entry by name, has one of the lowest values, 2131361802, which shows
     * again that a field's place in this list says nothing about its number.
     */
    public static final int wrap_content = 2131361802;
}
