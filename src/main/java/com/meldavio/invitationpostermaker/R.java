package com.meldavio.invitationpostermaker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int borderAlpha = 2130968688;
        public static int borderColor = 2130968689;
        public static int bringToFrontCurrentSticker = 2130968711;
        public static int gnt_template_type = 2130969058;
        public static int showBorder = 2130969502;
        public static int showIcons = 2130969505;

        private attr() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131230807;
        public static int app_update = 2131230808;
        public static int back = 2131230811;
        public static int background = 2131230812;
        public static int background_round_text = 2131230813;
        public static int bg_cat_gradient = 2131230814;
        public static int bg_home = 2131230815;
        public static int bg_home_color_line = 2131230816;
        public static int bg_round_like = 2131230817;
        public static int bg_shadow = 2131230818;
        public static int bg_transparent = 2131230819;
        public static int bold_icon = 2131230820;
        public static int cancel = 2131230829;
        public static int cat_birthday = 2131230830;
        public static int center_text_alignment = 2131230831;
        public static int checked = 2131230832;
        public static int custom_size_bg_1 = 2131230852;
        public static int delete = 2131230853;
        public static int delete_custom = 2131230854;
        public static int design = 2131230855;
        public static int download = 2131230861;
        public static int edit = 2131230862;
        public static int edit_color = 2131230863;
        public static int edit_custom = 2131230864;
        public static int edit_gallery = 2131230865;
        public static int edit_screen_bg = 2131230866;
        public static int eye = 2131230867;
        public static int facebook = 2131230868;
        public static int feedback = 2131230869;
        public static int fx = 2131230870;
        public static int ic_arrow = 2131230873;
        public static int ic_line_spacing_decrease = 2131230876;
        public static int ic_line_spacing_increase = 2131230877;
        public static int ic_search = 2131230885;
        public static int ic_setting = 2131230886;
        public static int ic_share = 2131230887;
        public static int image = 2131230888;
        public static int info = 2131230889;
        public static int insta = 2131230890;
        public static int iot = 2131230891;
        public static int italic_icon = 2131230892;
        public static int item_selecttext = 2131230893;
        public static int item_selecttext_style = 2131230894;
        public static int left_text_alignment = 2131230895;
        public static int like = 2131230896;
        public static int more = 2131230915;
        public static int no_data = 2131230927;
        public static int privacy = 2131230940;
        public static int rate = 2131230941;
        public static int rgb = 2131230942;
        public static int right_text_alignment = 2131230943;
        public static int seek_bar_ruler = 2131230944;
        public static int seek_bar_slide = 2131230945;
        public static int select_view = 2131230946;
        public static int setting_download = 2131230947;
        public static int setting_favorite = 2131230948;
        public static int share_bg = 2131230949;
        public static int space_minus = 2131230950;
        public static int space_plus = 2131230951;
        public static int splash_bg = 2131230952;
        public static int sticker = 2131230953;
        public static int text = 2131230956;
        public static int text_bg = 2131230957;
        public static int underline_icon = 2131230979;
        public static int unlike = 2131230980;
        public static int whatsapp = 2131230981;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_base = 2131558428;
        public static int activity_custom_image = 2131558429;
        public static int activity_download_list = 2131558430;
        public static int activity_edit_image = 2131558431;
        public static int activity_favorite = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_post_list = 2131558434;
        public static int activity_preview = 2131558435;
        public static int activity_setting = 2131558436;
        public static int activity_share = 2131558437;
        public static int activity_splash = 2131558438;
        public static int dialog_adloding = 2131558458;
        public static int dialog_app_back = 2131558459;
        public static int dialog_app_exit = 2131558460;
        public static int dialog_app_update = 2131558461;
        public static int dialog_color = 2131558462;
        public static int dialog_filesave = 2131558463;
        public static int dialog_gradient_maker = 2131558464;
        public static int dialog_online_bg = 2131558465;
        public static int dialog_select_bg = 2131558466;
        public static int dialog_sticker = 2131558467;
        public static int font_style_list = 2131558469;
        public static int fragment_sticker = 2131558470;
        public static int item_admob_native_ad = 2131558471;
        public static int item_admob_native_ad_outline = 2131558472;
        public static int item_cat = 2131558473;
        public static int item_download = 2131558474;
        public static int item_festival_post = 2131558475;
        public static int item_native = 2131558476;
        public static int item_native_ad_gg = 2131558477;
        public static int item_post = 2131558478;
        public static int item_stickeradapter = 2131558479;
        public static int native_google = 2131558528;
        public static int text_bottomsheet_dialog = 2131558551;

        private layout() {
        }
    }

    public static final class anim {
        public static int shake = 2130772000;
        public static int zoom_in = 2130772003;

        private anim() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    public static final class array {
        public static int color = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue1 = 2131099682;
        public static int gray = 2131099757;
        public static int primary = 2131100235;
        public static int primary_dark = 2131100236;
        public static int secound_primary = 2131100252;
        public static int teal_200 = 2131100259;
        public static int teal_700 = 2131100260;
        public static int white = 2131100282;

        private color() {
        }
    }

    public static final class font {
        public static int alexbrush_regular = 2131296256;
        public static int alice = 2131296257;
        public static int balgor = 2131296258;
        public static int bali_bold = 2131296259;
        public static int bebas_neue = 2131296260;
        public static int bonbon = 2131296261;
        public static int brittany_signature = 2131296262;
        public static int business_signature = 2131296263;
        public static int cac_champagne = 2131296264;
        public static int geraldyne_signature = 2131296265;
        public static int great_vibes = 2131296266;
        public static int hobeaux_bold = 2131296267;
        public static int kaushan_script_regular = 2131296268;
        public static int maglony_free_version_regular = 2131296269;
        public static int manchester_signature = 2131296270;
        public static int morganite_extra_bold_italic = 2131296271;
        public static int optima = 2131296272;
        public static int optima_bold = 2131296273;
        public static int playfair_display = 2131296274;
        public static int poetsen_one_regular = 2131296275;
        public static int poppins_bold = 2131296276;
        public static int poppins_extra_bold = 2131296277;
        public static int poppins_regular = 2131296278;
        public static int quicksand_bold = 2131296279;
        public static int reey_regular = 2131296280;
        public static int seven_day_signature = 2131296281;
        public static int signatie = 2131296282;
        public static int signatria = 2131296283;
        public static int stalemate_regular = 2131296284;
        public static int tinos_bold = 2131296285;
        public static int tinos_italic = 2131296286;
        public static int tinos_regular = 2131296287;

        private font() {
        }
    }

    public static final class id {
        public static int adCardView = 2131361862;
        public static int adView = 2131361863;
        public static int adZone = 2131361864;
        public static int ad_advertiser = 2131361865;
        public static int ad_app_icon = 2131361866;
        public static int ad_body = 2131361867;
        public static int ad_bt_visit = 2131361868;
        public static int ad_call_to_action = 2131361869;
        public static int ad_container = 2131361870;
        public static int ad_headline = 2131361871;
        public static int ad_icon = 2131361872;
        public static int ad_media = 2131361873;
        public static int ad_price = 2131361874;
        public static int ad_stars = 2131361875;
        public static int ad_store = 2131361876;
        public static int ad_view = 2131361877;
        public static int bottommenu = 2131361904;
        public static int clVideoList = 2131361936;
        public static int colorseekbar = 2131361943;
        public static int colorseekbarSec = 2131361944;
        public static int cpPicker = 2131361958;
        public static int cvImage = 2131361963;
        public static int cvPreview = 2131361964;
        public static int etTextUse = 2131362009;
        public static int fl_adplaceholder = 2131362024;
        public static int fonttext = 2131362027;
        public static int ivBack = 2131362075;
        public static int ivBackGround = 2131362076;
        public static int ivClose = 2131362077;
        public static int ivDelete = 2131362078;
        public static int ivDeleteCustom = 2131362079;
        public static int ivDownload = 2131362080;
        public static int ivEdit = 2131362081;
        public static int ivEditCustom = 2131362082;
        public static int ivFaceBook = 2131362083;
        public static int ivFav = 2131362084;
        public static int ivFx = 2131362085;
        public static int ivImage = 2131362086;
        public static int ivImageChoose = 2131362087;
        public static int ivLeft = 2131362088;
        public static int ivLetterminus = 2131362089;
        public static int ivLike = 2131362090;
        public static int ivLineminus = 2131362091;
        public static int ivLineplus = 2131362092;
        public static int ivLogo = 2131362093;
        public static int ivMore = 2131362094;
        public static int ivPreview = 2131362095;
        public static int ivRight = 2131362096;
        public static int ivSetting = 2131362097;
        public static int ivSticker = 2131362098;
        public static int ivTextAdd = 2131362099;
        public static int ivWhatsapp = 2131362100;
        public static int ivbackpress = 2131362101;
        public static int ivcenter = 2131362102;
        public static int ivcolordone = 2131362103;
        public static int ivdeleteimage = 2131362104;
        public static int ivdonefond = 2131362105;
        public static int ivfontcolordone = 2131362106;
        public static int ivinsta = 2131362107;
        public static int ivletterPlus = 2131362108;
        public static int ivnodata = 2131362109;
        public static int ivright = 2131362110;
        public static int ivsticker = 2131362111;
        public static int ivtextItalic = 2131362112;
        public static int ivtextbold = 2131362113;
        public static int ivtextspacingdone = 2131362114;
        public static int ivtextstyledone = 2131362115;
        public static int ivtextunderline = 2131362116;
        public static int llBackGround = 2131362133;
        public static int llButton = 2131362134;
        public static int llFeedback = 2131362135;
        public static int llIamgeChoose = 2131362136;
        public static int llMenu = 2131362137;
        public static int llOptions = 2131362138;
        public static int llPrivacy = 2131362139;
        public static int llRate = 2131362140;
        public static int llShare = 2131362141;
        public static int lleffect = 2131362142;
        public static int llletterspace = 2131362143;
        public static int lllinespace = 2131362144;
        public static int llsticker = 2131362145;
        public static int lltextspacing = 2131362146;
        public static int lltextstyle = 2131362147;
        public static int lltopbar = 2131362148;
        public static int my_templatecustom = 2131362208;
        public static int native_ad_container = 2131362209;
        public static int rlBackgroundList = 2131362258;
        public static int rlBg = 2131362259;
        public static int rlBottom = 2131362260;
        public static int rlButton = 2131362261;
        public static int rlColorPicker = 2131362262;
        public static int rlCustom = 2131362263;
        public static int rlDone = 2131362264;
        public static int rlDownload = 2131362265;
        public static int rlFav = 2131362266;
        public static int rlGallery = 2131362267;
        public static int rlGradient = 2131362268;
        public static int rlList = 2131362269;
        public static int rlOnline = 2131362270;
        public static int rlText = 2131362271;
        public static int rlToolBar = 2131362272;
        public static int rlToolbar = 2131362273;
        public static int rlWhiteSpace = 2131362274;
        public static int rlalltexteffect = 2131362275;
        public static int rlfonttype = 2131362276;
        public static int rltextcolor = 2131362277;
        public static int rltextshadow = 2131362278;
        public static int rvList = 2131362282;
        public static int rvdownload = 2131362283;
        public static int rvfontstyle = 2131362284;
        public static int rvsticker = 2131362285;
        public static int sbtextshadow = 2131362289;
        public static int sbtextsize = 2131362290;
        public static int spacingtopbar = 2131362328;
        public static int tbtextmenu = 2131362368;
        public static int textalign = 2131362386;
        public static int textsize = 2131362393;
        public static int tlstickercategory = 2131362398;
        public static int topsd = 2131362404;
        public static int tvAddTextTitle = 2131362414;
        public static int tvCancel = 2131362415;
        public static int tvCatName = 2131362416;
        public static int tvConf = 2131362417;
        public static int tvDone = 2131362418;
        public static int tvEffectTitle = 2131362419;
        public static int tvExit = 2131362420;
        public static int tvImageTitle = 2131362421;
        public static int tvLetterSpacingTitle = 2131362422;
        public static int tvLine = 2131362423;
        public static int tvName = 2131362424;
        public static int tvStickerTitle = 2131362425;
        public static int tvTextColorTitle = 2131362426;
        public static int tvTextShadowTitle = 2131362427;
        public static int tvTextSpacingTitle = 2131362428;
        public static int tvTextStyleTitle = 2131362429;
        public static int tvTitle = 2131362430;
        public static int tvTitleText = 2131362431;
        public static int tvUpdate = 2131362432;
        public static int tvVersion = 2131362433;
        public static int tvmsg = 2131362434;
        public static int vh = 2131362444;
        public static int viewFontStyle = 2131362445;
        public static int viewTextColor = 2131362446;
        public static int viewTextShadow = 2131362447;
        public static int viewTextSpacing = 2131362448;
        public static int viewTextSpacingTitle = 2131362449;
        public static int viewTextStyleTitle = 2131362450;
        public static int viewphoto = 2131362457;
        public static int vline = 2131362460;
        public static int vpSticker = 2131362461;

        private id() {
        }
    }

    public static final class string {
        public static int app_id = 2131820572;
        public static int app_name = 2131820573;
        public static int app_name_long = 2131820574;
        public static int app_open_ad = 2131820575;
        public static int banner_ad = 2131820577;
        public static int base_url = 2131820578;
        public static int base_more_url = 2131820579;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820585;
        public static int default_web_client_id = 2131820605;
        public static int full_ad = 2131820613;
        public static int gcm_defaultSenderId = 2131820614;
        public static int google_api_key = 2131820615;
        public static int google_app_id = 2131820616;
        public static int google_crash_reporting_api_key = 2131820617;
        public static int google_storage_bucket = 2131820618;
        public static int native_ad = 2131820694;
        public static int play_store = 2131820713;
        public static int privacy_policy = 2131820712;
        public static int project_id = 2131820714;
        public static int root_directory = 2131820715;

        private string() {
        }
    }

    public static final class style {
        public static int MyDialog = 2131886372;
        public static int NewDialog = 2131886373;
        public static int Theme_InvitationPosterMaker = 2131886615;
        public static int Theme_InvitationPosterMaker_AdAttributionNative = 2131886616;

        private style() {
        }
    }

    public static final class styleable {
        public static int StickerView_borderAlpha;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;
        public static int TemplateView_gnt_template_type;
        public static int[] StickerView = {2130968688, 2130968689, 2130968711, 2130969502, 2130969505};
        public static int[] TemplateView = {2130969058};

        private styleable() {
        }
    }
}
