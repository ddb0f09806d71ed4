/*
 * Holds a flat table of named int values that other code reads as ViewIds.someName; the class has
 * no methods and no behaviour of its own. Each value is set by a static initializer when the class
 * is first initialized, and because none of these fields is a compile-time constant, the first
 * read or write of any one of them triggers that initialization. Callers share this state
 * directly, so a write to a field from anywhere is what later readers see. The 575 fields have
 * strictly rising values down the file, so no two share a value, but the names beside them follow
 * no single sort order.
 */
package app.ids;

/**
 * Declared abstract, so it cannot be built with new. It declares no abstract methods and no
 * constructor, though, so the compiler supplies a default one and a subclass can still be
 * declared. Such a subclass gains no copies: static fields belong to this class alone, and a
 * subclass name used as a qualifier reaches the very same variables.
 */
public abstract class ViewIds {
    /**
     * Each field is public static but not final, so it is not a constant expression. It therefore
     * cannot serve as a case label in a switch statement, and callers must test it with == or an
     * if/else chain. The compiler also cannot inline the number into other classes, so every read
     * fetches the field's current contents at run time. This field is an int that happens to be
     * called ImageView; ViewIds.ImageView always means the field, never a type.
     */
    public static int ImageView = 2131361803;
    /**
     * Values leave gaps between neighbours. ImageView is 2131361803 and this field is 2131361823,
     * a step of 20 with no field in between, while ad_notification_view and ad_rl below differ by
     * only 1. The distance between two values therefore says nothing about how many fields lie
     * between them.
     */
    public static int aboveThumbView = 2131361823;
    public static int ad_notification_view = 2131361880;
    public static int ad_rl = 2131361881;
    public static int add_call_tv = 2131361883;
    public static int afterCallLink = 2131361886;
    public static int after_call_switch = 2131361887;
    public static int animation_view = 2131361895;
    public static int appIcon = 2131361898;
    public static int appbarLayout = 2131361899;
    public static int asc = 2131361902;
    public static int atThumbView = 2131361904;
    public static int background = 2131361911;
    public static int backgroundLeftLayout = 2131361912;
    public static int backgroundRightLayout = 2131361913;
    public static int backspace = 2131361914;
    public static int backtocall = 2131361915;
    public static int banner_container = 2131361916;
    public static int block = 2131361923;
    public static int block_lay = 2131361924;
    public static int bluetooth_circle_opt = 2131361926;
    public static int bluetooth_layout = 2131361927;
    public static int bluetooth_opt = 2131361928;
    public static int body = 2131361929;
    public static int bottom = 2131361930;
    public static int bottomPaddingView = 2131361931;
    public static int bottomPart = 2131361932;
    public static int bottomSheet = 2131361933;
    public static int btnAccountList = 2131361944;
    public static int btnBackRemove = 2131361945;
    public static int btnCall = 2131361946;
    public static int btnCamera = 2131361947;
    public static int btnClose = 2131361948;
    public static int btnDeletePhoneNumber = 2131361949;
    /**
     * The digit-named buttons are laid out in name order, not digit order: btnEight is 2131361950,
     * btnFive 2131361951, btnOne 2131361962, btnTwo 2131361969 and btnZero 2131361972. An
     * expression such as btnZero + d lands on the right field only for d = 0; btnZero + 1 gives
     * 2131361973, which belongs to no field here. Code that maps a digit to its button has to name
     * each field explicitly.
     */
    public static int btnEight = 2131361950;
    public static int btnFive = 2131361951;
    public static int btnFour = 2131361952;
    public static int btnGallery = 2131361953;
    public static int btnGood = 2131361954;
    public static int btnGrant = 2131361955;
    public static int btnHash = 2131361956;
    public static int btnHistory = 2131361957;
    public static int btnLanguage = 2131361958;
    public static int btnNine = 2131361959;
    public static int btnNo = 2131361960;
    public static int btnNotReally = 2131361961;
    public static int btnOne = 2131361962;
    public static int btnSaveContact = 2131361963;
    public static int btnSeven = 2131361964;
    public static int btnSix = 2131361965;
    public static int btnStar = 2131361966;
    public static int btnStorageLocation = 2131361967;
    public static int btnThree = 2131361968;
    public static int btnTwo = 2131361969;
    public static int btnUploadImage = 2131361970;
    /**
     * btnUploadImage (2131361970) and btnUploadImage1 (2131361971) are separate fields, and the
     * trailing 1 is simply part of the name. The same pairing shows up in cl_top_layout_1,
     * frameMain1 and rel1 further down, where each suffixed field is exactly one above its
     * unsuffixed partner.
     */
    public static int btnUploadImage1 = 2131361971;
    public static int btnZero = 2131361972;
    public static int calendar = 2131361975;
    public static int calendarIcon = 2131361976;
    public static int call = 2131361977;
    public static int callLaterLayout = 2131361978;
    public static int callLaterText = 2131361979;
    public static int call_block_layout = 2131361981;
    public static int call_btn = 2131361982;
    public static int call_info = 2131361983;
    public static int call_invert_layout = 2131361984;
    public static int caller_avatar = 2131361985;
    public static int caller_name_layout = 2131361986;
    public static int caller_name_switch = 2131361987;
    public static int callheadopt = 2131361988;
    public static int cancel = 2131361989;
    public static int cancelReminder = 2131361990;
    public static int cardBottom = 2131361992;
    public static int cardDelete = 2131361993;
    public static int cardEmails = 2131361994;
    public static int cardMain = 2131361995;
    public static int cardPhoto = 2131361996;
    public static int cardProfile = 2131361997;
    public static int cardSelectPic = 2131361998;
    public static int cardShare = 2131361999;
    public static int cardStorage = 2131362000;
    public static int center = 2131362002;
    public static int chronometer = 2131362012;
    public static int circleRipple = 2131362013;
    public static int circleRippleEnd = 2131362014;
    public static int cl_top_layout = 2131362017;
    public static int cl_top_layout_1 = 2131362018;
    public static int cl_user_profile = 2131362019;
    public static int clearTitle = 2131362020;
    public static int close_btn = 2131362025;
    public static int conf_tv = 2131362029;
    public static int contactNumber = 2131362032;
    public static int contact_tv = 2131362033;
    public static int content = 2131362035;
    public static int contentMain = 2131362036;
    public static int createReminder = 2131362044;
    public static int cta = 2131362045;
    public static int cv_schedule = 2131362050;
    public static int cv_send = 2131362051;
    public static int date_picker = 2131362053;
    public static int decline = 2131362057;
    public static int desc = 2131362062;
    public static int descriptionText = 2131362063;
    public static int dialerView = 2131362069;
    public static int dotedContact = 2131362079;
    public static int dotedKeypad = 2131362080;
    public static int dotedRecent = 2131362081;
    /**
     * The four dotedTab fields hold consecutive values from 2131362082 to 2131362085. As
     * initialized, dotedTab1 + (n - 1) therefore equals dotedTabn for n from 1 to 4; for example,
     * dotedTab1 + 2 = 2131362084 = dotedTab3. That holds only while no code reassigns any of the
     * four.
     */
    public static int dotedTab1 = 2131362082;
    public static int dotedTab2 = 2131362083;
    public static int dotedTab3 = 2131362084;
    public static int dotedTab4 = 2131362085;
    public static int drawableTextView = 2131362094;
    public static int drop_down = 2131362095;
    public static int edit = 2131362103;
    public static int editContact = 2131362104;
    public static int editIcon = 2131362105;
    /**
     * editText (2131362106) and edittext (2131362110, two lines down) differ only in the case of
     * one letter. Java identifiers are case-sensitive, so they are distinct fields, and using one
     * in place of the other still compiles while yielding a different number.
     */
    public static int editText = 2131362106;
    public static int edit_layout = 2131362107;
    public static int edittext = 2131362110;
    public static int edtCompanyName = 2131362111;
    public static int edtDepartment = 2131362112;
    public static int edtFirstName = 2131362113;
    public static int edtMessage = 2131362114;
    public static int edtMiddleName = 2131362115;
    public static int edtNamePrefix = 2131362116;
    public static int edtNameSuffix = 2131362117;
    public static int edtNotes = 2131362118;
    public static int edtNumber = 2131362119;
    public static int edtSurname = 2131362120;
    /**
     * Like the btn digit buttons, the bare number-word fields are scattered by name: eight is
     * 2131362121, five 2131362149, nine 2131362507, one 2131362529, two 2131362861 and zero
     * 2131362928. Neither their values nor their gaps follow numeric order.
     */
    public static int eight = 2131362121;
    public static int email_btn = 2131362123;
    public static int emptyView = 2131362125;
    public static int enable_callDialog = 2131362126;
    public static int enable_callDialog_layout = 2131362127;
    public static int endCall = 2131362130;
    public static int fillRipple = 2131362140;
    public static int five = 2131362149;
    public static int flash_layout = 2131362151;
    public static int flash_switch = 2131362152;
    public static int floatingView = 2131362155;
    public static int footer = 2131362156;
    public static int four = 2131362158;
    public static int frame = 2131362160;
    public static int frameLayout = 2131362161;
    public static int frameMain = 2131362162;
    public static int frameMain1 = 2131362163;
    public static int frame_all = 2131362164;
    public static int frame_color_item = 2131362165;
    public static int frame_selected_back = 2131362166;
    public static int frmConf = 2131362167;
    public static int frmLayout = 2131362168;
    public static int frmLogo = 2131362169;
    public static int full_scrren_view = 2131362171;
    public static int full_scrren_view_layout = 2131362172;
    /**
     * hash (2131362188) stands apart from btnHash (2131361956) and linHash (2131362357), and star,
     * btnStar and linStar likewise hold three different values. Code must pick the exact field
     * whose number it expects, because none of these can stand in for another.
     */
    public static int hash = 2131362188;
    public static int headset_circle_opt = 2131362191;
    public static int headset_layout = 2131362192;
    public static int headset_opt = 2131362193;
    public static int helpLayout = 2131362194;
    public static int hide_keypad = 2131362196;
    public static int hold_tv = 2131362198;
    public static int hour_picker = 2131362204;
    /**
     * iVCallAccept and iVCallDecline carry a capital V, unlike the many iv fields further on. A
     * search or rename that matches only the lowercase prefix will miss these two.
     */
    public static int iVCallAccept = 2131362205;
    public static int iVCallDecline = 2131362206;
    public static int icDefPic = 2131362207;
    public static int icScroll = 2131362208;
    public static int icSelected = 2131362209;
    public static int icon = 2131362210;
    /**
     * The numbered imageView fields are ordered as text, not as numbers. imageView11 is
     * 2131362217, imageView16 is 2131362218 and imageView6 is 2131362219, so the field with the
     * smallest suffix holds the largest value of the three.
     */
    public static int imageView11 = 2131362217;
    public static int imageView16 = 2131362218;
    public static int imageView6 = 2131362219;
    public static int image_phone_account = 2131362220;
    public static int img = 2131362221;
    public static int imgDelete = 2131362222;
    public static int imgIcon = 2131362223;
    public static int imgLanguage = 2131362224;
    public static int img_Sch = 2131362225;
    public static int img_app_icon = 2131362226;
    public static int img_calli_call = 2131362227;
    public static int img_delete = 2131362228;
    public static int img_message = 2131362229;
    public static int img_quick = 2131362230;
    public static int indexscroll_view = 2131362234;
    public static int inputLayoutMiddleName = 2131362236;
    public static int inputLayoutNamePrefix = 2131362237;
    public static int inputLayoutNameSuffix = 2131362238;
    public static int inputTypePhoneNumber = 2131362239;
    public static int insideView = 2131362240;
    public static int itemTvContactFirstLetter = 2131362244;
    public static int itemTvContactName = 2131362245;
    public static int ivAdd = 2131362247;
    public static int ivAddBlock = 2131362248;
    public static int ivAddContact = 2131362249;
    public static int ivAddNew = 2131362250;
    public static int ivAddNumber = 2131362251;
    public static int ivAllCalls = 2131362252;
    /**
     * ivArrowDonw (2131362253) and ivArrowDown (2131362254) are two separate fields with adjacent
     * values. Renaming or merging either one changes which number its existing callers read.
     */
    public static int ivArrowDonw = 2131362253;
    public static int ivArrowDown = 2131362254;
    public static int ivBack = 2131362255;
    public static int ivBackRemove = 2131362256;
    public static int ivBgImage = 2131362257;
    public static int ivBluetoothCall = 2131362258;
    public static int ivCall = 2131362259;
    public static int ivCallDetail = 2131362260;
    public static int ivClose = 2131362261;
    public static int ivConf = 2131362262;
    public static int ivConfCall = 2131362263;
    public static int ivContact = 2131362264;
    public static int ivDefault = 2131362265;
    public static int ivDelete = 2131362266;
    public static int ivDialpad = 2131362267;
    public static int ivDialpadCall = 2131362268;
    public static int ivDone = 2131362269;
    public static int ivDownArrow = 2131362270;
    public static int ivEmail = 2131362271;
    public static int ivFavorite = 2131362272;
    public static int ivFilter = 2131362273;
    public static int ivHeadsetCall = 2131362274;
    public static int ivHold = 2131362275;
    public static int ivIncoming = 2131362276;
    public static int ivKeypad = 2131362277;
    public static int ivLogo = 2131362278;
    public static int ivMail = 2131362279;
    public static int ivMissedCall = 2131362280;
    public static int ivMore = 2131362281;
    public static int ivMoreContact = 2131362282;
    public static int ivMsg = 2131362283;
    public static int ivMsgReply = 2131362284;
    public static int ivMuteCall = 2131362285;
    public static int ivName = 2131362286;
    public static int ivNumber = 2131362287;
    public static int ivOutgoing = 2131362288;
    public static int ivQrCode = 2131362289;
    public static int ivRecent = 2131362290;
    public static int ivRemovePic = 2131362291;
    public static int ivSearch = 2131362292;
    public static int ivSearchSelect = 2131362293;
    public static int ivSelectedAccount = 2131362294;
    public static int ivSim = 2131362295;
    public static int ivSimTop = 2131362296;
    public static int ivSpeakerCall = 2131362297;
    /**
     * ivTab1 through ivTab4 run consecutively from 2131362298 to 2131362301. As initialized,
     * ivTab1 + 3 equals ivTab4, matching the offset pattern of dotedTab and linTab.
     */
    public static int ivTab1 = 2131362298;
    public static int ivTab2 = 2131362299;
    public static int ivTab3 = 2131362300;
    public static int ivTab4 = 2131362301;
    public static int ivThumbImage = 2131362302;
    public static int ivTotalContact = 2131362303;
    public static int ivUser = 2131362304;
    public static int ivVideoCall = 2131362305;
    public static int label_header = 2131362308;
    public static int layAboutuse = 2131362310;
    public static int layPrivacy = 2131362311;
    public static int layRateus = 2131362312;
    public static int layShare = 2131362313;
    public static int layoutMoreCompany = 2131362315;
    public static int layoutSelectedAccount = 2131362316;
    public static int layoutTv = 2131362317;
    public static int layout_option = 2131362318;
    public static int layout_recent = 2131362319;
    public static int left = 2131362320;
    public static int li_main = 2131362324;
    public static int lin = 2131362326;
    /**
     * lin0 through lin9 hold the ten consecutive values from 2131362327 to 2131362336. As
     * initialized, lin0 + n equals linn for n from 0 to 9; for example, lin0 + 7 = 2131362334 =
     * lin7. This is the only run of ten digit-suffixed fields where that offset works.
     */
    public static int lin0 = 2131362327;
    public static int lin1 = 2131362328;
    public static int lin2 = 2131362329;
    public static int lin3 = 2131362330;
    public static int lin4 = 2131362331;
    public static int lin5 = 2131362332;
    public static int lin6 = 2131362333;
    public static int lin7 = 2131362334;
    public static int lin8 = 2131362335;
    public static int lin9 = 2131362336;
    public static int linAddCall = 2131362337;
    public static int linAddContact = 2131362338;
    public static int linAddEmail = 2131362339;
    public static int linAllCalls = 2131362340;
    public static int linBlock = 2131362341;
    public static int linBlockUnknown = 2131362342;
    public static int linBottom = 2131362343;
    public static int linBottomSelect = 2131362344;
    public static int linBottomSheet = 2131362345;
    public static int linCardPic = 2131362346;
    public static int linConfLay = 2131362347;
    public static int linContact = 2131362348;
    public static int linDIalor = 2131362349;
    public static int linDelete = 2131362350;
    public static int linDeleteHistory = 2131362351;
    public static int linDialPad = 2131362352;
    public static int linDialpadSound = 2131362353;
    public static int linEdit = 2131362354;
    public static int linEnd = 2131362355;
    public static int linFavorite = 2131362356;
    public static int linHash = 2131362357;
    public static int linIncoming = 2131362358;
    public static int linKeypad = 2131362359;
    public static int linMergeCall = 2131362360;
    public static int linMissedCall = 2131362361;
    public static int linMore = 2131362362;
    public static int linOutgoing = 2131362363;
    public static int linPer = 2131362364;
    public static int linRNumber = 2131362365;
    public static int linRecent = 2131362366;
    public static int linRoot = 2131362367;
    public static int linSave = 2131362368;
    public static int linSearch = 2131362369;
    public static int linSelectAll = 2131362370;
    public static int linShare = 2131362371;
    public static int linShowAfterCall = 2131362372;
    public static int linSimMain = 2131362373;
    public static int linSkipBottom = 2131362374;
    public static int linSpeaker = 2131362375;
    public static int linStar = 2131362376;
    /**
     * linTab1 through linTab4 occupy 2131362377 to 2131362380 without a gap. Together with
     * dotedTab and ivTab, that gives three four-field runs, and within each run a tab number can
     * be turned into its field by the same offset.
     */
    public static int linTab1 = 2131362377;
    public static int linTab2 = 2131362378;
    public static int linTab3 = 2131362379;
    public static int linTab4 = 2131362380;
    public static int linUpper = 2131362381;
    public static int linViewContact = 2131362382;
    public static int linWrite = 2131362383;
    public static int linearLayout = 2131362387;
    public static int linearLayout3 = 2131362388;
    public static int linearLayout7 = 2131362389;
    public static int linearLayout9 = 2131362390;
    public static int list = 2131362391;
    public static int listLanguages = 2131362392;
    public static int llItemFavLayout = 2131362395;
    public static int llbottom = 2131362396;
    public static int logo = 2131362397;
    public static int lout_bottom = 2131362399;
    public static int mIndexScrollView = 2131362401;
    public static int mailIcon = 2131362402;
    public static int main_collapsing = 2131362403;
    /**
     * main_collapsing (2131362403) comes before mainTool (2131362404), even though plain
     * character-code order would put T ahead of the underscore. Case-blind order fails as well,
     * since ImageView sits first, ahead of ad_rl. Only the values are reliably sorted, so any
     * search by order must run on the numbers, never on the names.
     */
    public static int mainTool = 2131362404;
    public static int media_view = 2131362446;
    public static int message = 2131362447;
    public static int messageText = 2131362448;
    public static int message_btn = 2131362449;
    public static int messages = 2131362450;
    public static int midpointView = 2131362452;
    public static int minutes_picker = 2131362454;
    public static int morenumlayout = 2131362461;
    public static int msg = 2131362463;
    public static int mute = 2131362488;
    public static int mute_area = 2131362489;
    public static int mute_icn = 2131362490;
    public static int mute_tv = 2131362491;
    public static int my_template = 2131362492;
    public static int name = 2131362493;
    public static int nameArrow = 2131362494;
    public static int native_ad_view = 2131362495;
    public static int newCallView = 2131362506;
    public static int nine = 2131362507;
    public static int none = 2131362510;
    public static int notTalkLayout = 2131362513;
    public static int notTalkText = 2131362514;
    public static int number = 2131362518;
    public static int number_box = 2131362519;
    public static int number_tv = 2131362520;
    public static int onWayLayout = 2131362527;
    public static int onWayText = 2131362528;
    public static int one = 2131362529;
    public static int optionIcon = 2131362544;
    public static int parent = 2131362550;
    /**
     * pipUserImg through pip_number occupy 2131362560 to 2131362564, and the pop_ fields continue
     * from 2131362565 to 2131362573 with no gap. As initialized, a test such as value >=
     * pop_accept && value <= pop_speakerBtn matches exactly the nine pop_ fields, because every
     * value is distinct and in order.
     */
    public static int pipUserImg = 2131362560;
    public static int pip_chronometer = 2131362561;
    public static int pip_liner_layout = 2131362562;
    public static int pip_name = 2131362563;
    public static int pip_number = 2131362564;
    public static int pop_accept = 2131362565;
    public static int pop_btn_pannel = 2131362566;
    public static int pop_decline = 2131362567;
    public static int pop_name = 2131362568;
    public static int pop_namecommon = 2131362569;
    public static int pop_number = 2131362570;
    public static int pop_silent_btn = 2131362571;
    public static int pop_sim_name = 2131362572;
    public static int pop_speakerBtn = 2131362573;
    public static int primary = 2131362577;
    public static int profileLayout = 2131362578;
    public static int progress = 2131362579;
    public static int progressBar = 2131362580;
    /**
     * progrssBar (2131362583) is a different field from progressBar (2131362580) one line above.
     * Its name must be used exactly as written, since each spelling reads its own number.
     */
    public static int progrssBar = 2131362583;
    public static int proload = 2131362584;
    public static int rVCallLog = 2131362585;
    public static int rVContacts = 2131362586;
    public static int rVContactsAll = 2131362587;
    public static int rVNumbers = 2131362588;
    public static int radioSelected = 2131362591;
    public static int rating_bar = 2131362592;
    public static int rcvAccountList = 2131362594;
    public static int rcvEmail = 2131362595;
    public static int rcvEvent = 2131362596;
    public static int rcvMessage = 2131362597;
    public static int rcvPhoneNumber = 2131362598;
    public static int rcvResponse = 2131362599;
    public static int rdSelect = 2131362600;
    public static int recent_all_emptyLayout = 2131362601;
    public static int recent_all_recycler_view = 2131362602;
    public static int rel = 2131362604;
    public static int rel1 = 2131362605;
    public static int relConference = 2131362606;
    public static int relContactCount = 2131362607;
    public static int relContacts = 2131362608;
    public static int relEmail = 2131362609;
    public static int relEnd = 2131362610;
    public static int relProfile = 2131362611;
    public static int relRoot = 2131362612;
    public static int relSearch = 2131362613;
    public static int relSim = 2131362614;
    public static int relSimTop = 2131362615;
    public static int relToolbar = 2131362616;
    public static int relaContactName = 2131362617;
    public static int relative = 2131362618;
    public static int relspin = 2131362619;
    public static int reminderColorListView = 2131362620;
    public static int reminderDetails = 2131362621;
    public static int reminderLayout = 2131362622;
    public static int reminderListView = 2131362623;
    public static int reminderTitle = 2131362624;
    public static int revealEffectLayout = 2131362627;
    public static int right = 2131362630;
    public static int rootLayout = 2131362635;
    public static int rtvRating = 2131362640;
    public static int rvBlocked = 2131362641;
    public static int rvConference = 2131362642;
    /**
     * rvContacts and rVContacts (2131362586) differ only in the case of one letter and hold
     * different values; rVContactsAll (2131362587) is a third field. The rv and rV prefixes stay
     * separate throughout, so rvStorage has no rV counterpart here.
     */
    public static int rvContacts = 2131362643;
    public static int rvDialNumbers = 2131362644;
    public static int rvEmails = 2131362645;
    public static int rvHistory = 2131362646;
    public static int rvStorage = 2131362647;
    public static int save = 2131362648;
    public static int saveReminder = 2131362649;
    public static int secondary = 2131362670;
    public static int selectCallLater = 2131362671;
    public static int selectNotTalk = 2131362672;
    public static int selectOnWay = 2131362673;
    public static int selectTool = 2131362674;
    public static int sendCallLaterText = 2131362678;
    public static int sendLayout = 2131362679;
    public static int sendMail = 2131362680;
    public static int sendMesssage = 2131362681;
    public static int sendNotTalkText = 2131362682;
    public static int sendOnWayText = 2131362683;
    public static int setReminderLayout = 2131362684;
    public static int seven = 2131362685;
    public static int shimmer_container_banner = 2131362688;
    public static int shimmer_view_container = 2131362689;
    public static int sim_icn = 2131362694;
    public static int sim_name = 2131362695;
    public static int sim_nameTop = 2131362696;
    public static int sim_no = 2131362697;
    public static int six = 2131362699;
    public static int sliding_view = 2131362703;
    public static int smsIcon = 2131362704;
    public static int speaker = 2131362712;
    public static int speakerOptView = 2131362713;
    public static int speaker_circle_opt = 2131362714;
    public static int speaker_layout = 2131362715;
    public static int speaker_opt = 2131362716;
    public static int speaker_tv = 2131362717;
    public static int spinNumber = 2131362719;
    public static int spinNumberType = 2131362720;
    public static int star = 2131362732;
    public static int strokeRipple = 2131362741;
    public static int swBlockUnknown = 2131362745;
    public static int swDialpadSound = 2131362746;
    public static int swTheme = 2131362747;
    public static int swap_icn = 2131362748;
    public static int swipeableLayout = 2131362749;
    public static int textView = 2131362771;
    public static int text_phone_account = 2131362775;
    public static int text_trans = 2131362776;
    public static int three = 2131362783;
    public static int time = 2131362784;
    public static int timeTop = 2131362785;
    public static int time_picker = 2131362786;
    public static int timer = 2131362787;
    public static int title = 2131362788;
    public static int titleText = 2131362790;
    public static int toolBar = 2131362793;
    /**
     * toolBar (2131362793) and toolbar (2131362794) are distinct fields one apart. Swapping them
     * compiles cleanly and silently yields the neighbouring number.
     */
    public static int toolbar = 2131362794;
    public static int topLayout = 2131362796;
    public static int translayRel = 2131362810;
    public static int tv1 = 2131362812;
    public static int tvAddContact = 2131362813;
    public static int tvAllow = 2131362814;
    public static int tvBlock = 2131362815;
    public static int tvCallLink = 2131362816;
    public static int tvCancel = 2131362817;
    public static int tvContact = 2131362818;
    public static int tvCount = 2131362819;
    public static int tvCreateContact = 2131362820;
    public static int tvDiscard = 2131362821;
    public static int tvDivider = 2131362822;
    public static int tvEmail = 2131362823;
    public static int tvEmailType = 2131362824;
    public static int tvFavorite = 2131362825;
    public static int tvHeading = 2131362826;
    public static int tvKeypad = 2131362827;
    public static int tvLetter = 2131362828;
    public static int tvLetterName = 2131362829;
    public static int tvName = 2131362830;
    public static int tvNewPhoto = 2131362831;
    public static int tvNoFound = 2131362832;
    public static int tvNumber = 2131362833;
    public static int tvOK = 2131362834;
    public static int tvPhone = 2131362835;
    public static int tvPhoneNo = 2131362836;
    public static int tvPrivacy = 2131362837;
    public static int tvQuickDecline = 2131362838;
    public static int tvRecent = 2131362839;
    public static int tvRemovePhoto = 2131362840;
    public static int tvSave = 2131362841;
    public static int tvSearch = 2131362842;
    public static int tvSelectPhoto = 2131362843;
    public static int tvSelectedAccount = 2131362844;
    public static int tvSelectedAccountFirstLetter = 2131362845;
    public static int tvSetting = 2131362846;
    public static int tvTheme = 2131362847;
    public static int tvTime = 2131362848;
    public static int tvTitle = 2131362849;
    public static int tvTop = 2131362850;
    /**
     * tvTotalContact (2131362851) and tvTotalContacts (2131362852) are separate fields despite the
     * one-letter difference, and ivTotalContact (2131362303) is unrelated to either by value.
     */
    public static int tvTotalContact = 2131362851;
    public static int tvTotalContacts = 2131362852;
    public static int tvType = 2131362853;
    public static int tvUpdateContact = 2131362854;
    public static int tvUserName = 2131362855;
    public static int tvVersion = 2131362856;
    public static int tv_exit = 2131362857;
    public static int tv_no_permissiom = 2131362858;
    public static int tv_no_recent = 2131362859;
    public static int tv_title_lag = 2131362860;
    public static int two = 2131362861;
    public static int txtAccountName = 2131362862;
    public static int txtAd = 2131362863;
    public static int txtAdd = 2131362864;
    public static int txtBlock = 2131362865;
    public static int txtCancel = 2131362866;
    public static int txtClearHistory = 2131362867;
    public static int txtDelete = 2131362868;
    public static int txtLanguageName = 2131362869;
    public static int txtLetter = 2131362870;
    public static int txtMessage = 2131362871;
    public static int txtName = 2131362872;
    public static int txtNameContact = 2131362873;
    public static int txtNumber = 2131362874;
    public static int txtQrCode = 2131362875;
    public static int txtSelect = 2131362876;
    public static int txtSpeedDial = 2131362877;
    public static int txtTitle = 2131362878;
    public static int txtTotalConf = 2131362879;
    public static int txt_app_name = 2131362880;
    public static int txt_call_status = 2131362881;
    public static int txt_calli_info = 2131362882;
    public static int txt_day = 2131362883;
    public static int txt_pravicy = 2131362884;
    public static int txt_time = 2131362885;
    public static int txt_user_pro_name = 2131362886;
    public static int type = 2131362887;
    public static int unblock_text = 2131362888;
    public static int userBg = 2131362894;
    public static int user_img = 2131362895;
    public static int user_img_frame_layout = 2131362896;
    public static int video_call = 2131362899;
    public static int video_tv = 2131362900;
    public static int viewLine = 2131362901;
    public static int viewMoreTxt = 2131362902;
    public static int viewPager = 2131362903;
    public static int view_red_green = 2131362905;
    public static int viewpager = 2131362911;
    public static int virtualButtonPaddingView = 2131362912;
    public static int web = 2131362915;
    public static int webIcon = 2131362916;
    public static int word = 2131362922;
    /**
     * zero is the last field and holds the largest value, 2131362928. The closed range from
     * ImageView's 2131361803 up to this value spans 1126 integers, and only 575 of them are used
     * here. A number inside that range therefore need not belong to any field of this class.
     */
    public static int zero = 2131362928;
}
