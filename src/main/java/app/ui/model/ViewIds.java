/*
 * Maps view names to fixed integer ids as public static fields, read directly by other code rather
 * than through methods. The class is abstract and has nothing but these fields, so it acts only as
 * a namespace. No field is final, so any code can reassign one and every later reader sees the
 * change; for the same reason none is a compile-time constant, and none can serve as a switch case
 * label.
 */
package app.ui.model;

/**
 * Field names appear in case-sensitive ASCII order, with the six upper-case names first, and
 * values rise strictly along that order, so no two fields share an id.
 */
public abstract class ViewIds {
    /**
     * ALT through SYM span 2131361792 to 2131361816 in uneven steps; for example CTRL minus ALT is
     * 3, while FUNCTION minus CTRL is 5.
     */
    public static int ALT = 2131361792;
    public static int CTRL = 2131361795;
    public static int FUNCTION = 2131361800;
    public static int META = 2131361804;
    public static int SHIFT = 2131361812;
    public static int SYM = 2131361816;
    /**
     * action_bar through actions form one unbroken run from 2131361861 to 2131361878: eighteen
     * names, each exactly one above the previous.
     */
    public static int action_bar = 2131361861;
    public static int action_bar_activity_content = 2131361862;
    public static int action_bar_container = 2131361863;
    public static int action_bar_root = 2131361864;
    public static int action_bar_spinner = 2131361865;
    public static int action_bar_subtitle = 2131361866;
    public static int action_bar_title = 2131361867;
    public static int action_container = 2131361868;
    public static int action_context_bar = 2131361869;
    public static int action_divider = 2131361870;
    public static int action_image = 2131361871;
    public static int action_menu_divider = 2131361872;
    public static int action_menu_presenter = 2131361873;
    public static int action_mode_bar = 2131361874;
    public static int action_mode_bar_stub = 2131361875;
    public static int action_mode_close_button = 2131361876;
    public static int action_text = 2131361877;
    public static int actions = 2131361878;
    public static int activity_chooser_view_content = 2131361879;
    /**
     * Outside such runs the gaps vary; add is 2131361882 but alertTitle is 2131361888, so an id
     * cannot be derived from its neighbour by adding one.
     */
    public static int add = 2131361882;
    public static int alertTitle = 2131361888;
    public static int always = 2131361892;
    public static int async = 2131361903;
    public static int beginning = 2131361920;
    public static int blocking = 2131361925;
    public static int bottom = 2131361930;
    public static int buttonPanel = 2131361973;
    public static int center = 2131362002;
    public static int checkbox = 2131362010;
    public static int chronometer = 2131362012;
    public static int circular = 2131362016;
    public static int collapseActionView = 2131362027;
    public static int contentPanel = 2131362037;
    public static int custom = 2131362047;
    public static int customPanel = 2131362048;
    public static int decor_content_parent = 2131362058;
    public static int default_activity_button = 2131362059;
    public static int disableHome = 2131362073;
    public static int dynamic = 2131362097;
    public static int edit_query = 2131362108;
    public static int end = 2131362129;
    public static int expand_activities_button = 2131362136;
    public static int expanded_menu = 2131362137;
    public static int forever = 2131362157;
    public static int home = 2131362199;
    public static int homeAsUp = 2131362200;
    public static int horizontal = 2131362202;
    public static int icon = 2131362210;
    public static int icon_group = 2131362211;
    public static int ifRoom = 2131362213;
    public static int image = 2131362216;
    public static int info = 2131362235;
    public static int italic = 2131362243;
    public static int item_touch_helper_previous_elevation = 2131362246;
    /**
     * line1 and line3 sit on consecutive values 2131362384 and 2131362385 even though their names
     * skip a digit, so names give no numeric hint.
     */
    public static int line1 = 2131362384;
    public static int line3 = 2131362385;
    public static int listMode = 2131362393;
    public static int list_item = 2131362394;
    /**
     * The sixteen md_ fields take every value from 2131362430 through 2131362445, with none
     * skipped.
     */
    public static int md_buttonDefaultNegative = 2131362430;
    public static int md_buttonDefaultNeutral = 2131362431;
    public static int md_buttonDefaultPositive = 2131362432;
    public static int md_content = 2131362433;
    public static int md_contentListViewFrame = 2131362434;
    public static int md_contentRecyclerView = 2131362435;
    public static int md_contentScrollView = 2131362436;
    public static int md_control = 2131362437;
    public static int md_customViewFrame = 2131362438;
    public static int md_icon = 2131362439;
    public static int md_label = 2131362440;
    public static int md_minMax = 2131362441;
    public static int md_promptCheckbox = 2131362442;
    public static int md_root = 2131362443;
    public static int md_title = 2131362444;
    public static int md_titleFrame = 2131362445;
    /**
     * message follows at 2131362447, two past md_titleFrame, just after the contiguous md_ block.
     */
    public static int message = 2131362447;
    public static int middle = 2131362451;
    public static int multiply = 2131362487;
    public static int never = 2131362503;
    public static int none = 2131362510;
    public static int normal = 2131362511;
    /**
     * The three notification_ fields are consecutive, 2131362515 to 2131362517.
     */
    public static int notification_background = 2131362515;
    public static int notification_main_column = 2131362516;
    public static int notification_main_column_container = 2131362517;
    public static int parentPanel = 2131362551;
    public static int progress_circular = 2131362581;
    public static int progress_horizontal = 2131362582;
    public static int radio = 2131362590;
    public static int right_icon = 2131362632;
    public static int right_side = 2131362633;
    public static int screen = 2131362654;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView are consecutive, 2131362656 to
     * 2131362658.
     */
    public static int scrollIndicatorDown = 2131362656;
    public static int scrollIndicatorUp = 2131362657;
    public static int scrollView = 2131362658;
    /**
     * The ten search_ fields fill 2131362660 to 2131362669 in order, with search_badge lowest and
     * search_voice_btn highest.
     */
    public static int search_badge = 2131362660;
    public static int search_bar = 2131362661;
    public static int search_button = 2131362662;
    public static int search_close_btn = 2131362663;
    public static int search_edit_frame = 2131362664;
    public static int search_go_btn = 2131362665;
    public static int search_mag_icon = 2131362666;
    public static int search_plate = 2131362667;
    public static int search_src_text = 2131362668;
    public static int search_voice_btn = 2131362669;
    public static int select_dialog_listview = 2131362675;
    public static int shortcut = 2131362690;
    /**
     * showCustom, showHome and showTitle use consecutive values 2131362691 to 2131362693.
     */
    public static int showCustom = 2131362691;
    public static int showHome = 2131362692;
    public static int showTitle = 2131362693;
    public static int spacer = 2131362711;
    public static int split_action_bar = 2131362723;
    /**
     * src_atop, src_in and src_over are consecutive, 2131362728 to 2131362730.
     */
    public static int src_atop = 2131362728;
    public static int src_in = 2131362729;
    public static int src_over = 2131362730;
    public static int start = 2131362733;
    public static int submenuarrow = 2131362742;
    public static int submit_area = 2131362743;
    public static int tabMode = 2131362750;
    public static int tag_transition_group = 2131362760;
    public static int text = 2131362764;
    public static int text2 = 2131362765;
    public static int textSpacerNoButtons = 2131362767;
    public static int textSpacerNoTitle = 2131362768;
    public static int time = 2131362784;
    public static int title = 2131362788;
    public static int titleDividerNoCustom = 2131362789;
    public static int title_template = 2131362791;
    public static int top = 2131362795;
    public static int topPanel = 2131362797;
    /**
     * uniform jumps to 2131362890, ninety-three past topPanel.
     */
    public static int uniform = 2131362890;
    public static int up = 2131362892;
    public static int useLogo = 2131362893;
    public static int withText = 2131362919;
    /**
     * wrap_content holds the largest value, 2131362924, as the last name in sort order.
     */
    public static int wrap_content = 2131362924;
}
