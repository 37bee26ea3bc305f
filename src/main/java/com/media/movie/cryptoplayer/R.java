package com.media.movie.cryptoplayer;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_from_bottom = 2130772010;

    public static final int slide_from_bottom_animation = 2130772011;

    private anim() {}
  }

  public static final class color {
    public static final int background_custom_splash = 2131099677;

    public static final int background_launch = 2131099680;

    public static final int black = 2131099683;

    public static final int bottom_navigation = 2131099684;

    public static final int bottom_navigation_checked = 2131099685;

    public static final int bottom_navigation_checked_night = 2131099686;

    public static final int bottom_navigation_night = 2131099687;

    public static final int btn_dialog_color = 2131099698;

    public static final int content_dialog_color = 2131099742;

    public static final int cool_blue = 2131099743;

    public static final int cool_green = 2131099744;

    public static final int cool_pink = 2131099745;

    public static final int custom_color_view_background = 2131099746;

    public static final int fragment_background = 2131099803;

    public static final int gradientCenter = 2131099814;

    public static final int header_background_color = 2131099815;

    public static final int header_background_color_night = 2131099816;

    public static final int ic_launcher_background = 2131099819;

    public static final int icon_tint_color_drawer = 2131099820;

    public static final int item_image_color_flat = 2131099821;

    public static final int item_image_folder_color = 2131099822;

    public static final int item_image_folder_color_flat = 2131099823;

    public static final int item_linea_limitation_color = 2131099824;

    public static final int item_linea_limitation_color_night = 2131099825;

    public static final int item_ripple_color = 2131099826;

    public static final int item_title_text_color = 2131099827;

    public static final int item_title_text_color_night = 2131099828;

    public static final int media_route_btn = 2131100397;

    public static final int native_background = 2131100470;

    public static final int native_background_night = 2131100471;

    public static final int primary_color = 2131100476;

    public static final int progressBar_color = 2131100485;

    public static final int progressBar_color_flat = 2131100486;

    public static final int purple_200 = 2131100487;

    public static final int purple_500 = 2131100488;

    public static final int purple_700 = 2131100489;

    public static final int status_color_bar_flat = 2131100496;

    public static final int teal_200 = 2131100503;

    public static final int teal_700 = 2131100504;

    public static final int text_color_btn = 2131100505;

    public static final int text_color_drawer = 2131100506;

    public static final int title_dialog_color = 2131100507;

    public static final int white = 2131100510;

    public static final int yellow = 2131100511;

    private color() {}
  }

  public static final class drawable {
    public static final int btn_white = 2131230852;

    public static final int circle_transparent_back = 2131230909;

    public static final int gradient_white_transparent = 2131231022;

    public static final int ic_all_folder = 2131231023;

    public static final int ic_all_video = 2131231024;

    public static final int ic_aspect_fullscreen = 2131231027;

    public static final int ic_audiotrack = 2131231028;

    public static final int ic_back = 2131231031;

    public static final int ic_brightness = 2131231032;

    public static final int ic_close = 2131231042;

    public static final int ic_download = 2131231045;

    public static final int ic_fullscreen = 2131231046;

    public static final int ic_fullscreen_exit = 2131231047;

    public static final int ic_insert_link = 2131231080;

    public static final int ic_launcher_background = 2131231082;

    public static final int ic_launcher_foreground = 2131231083;

    public static final int ic_live_tv = 2131231084;

    public static final int ic_local_movies = 2131231085;

    public static final int ic_lock_close = 2131231086;

    public static final int ic_lock_open = 2131231087;

    public static final int ic_menu = 2131231097;

    public static final int ic_menu_lines = 2131231098;

    public static final int ic_notes = 2131231232;

    public static final int ic_orientation = 2131231233;

    public static final int ic_pause = 2131231234;

    public static final int ic_pause_white = 2131231235;

    public static final int ic_play = 2131231236;

    public static final int ic_play_arrow_white = 2131231237;

    public static final int ic_play_circle = 2131231238;

    public static final int ic_remove_circle = 2131231240;

    public static final int ic_subtitles = 2131231242;

    public static final int ic_tune_vertical = 2131231243;

    public static final int ic_video_settings = 2131231245;

    public static final int ic_volume = 2131231254;

    public static final int loading_share_app = 2131231256;

    public static final int manto = 2131231268;

    public static final int new_version = 2131231345;

    public static final int rounded_black_transparent = 2131231400;

    public static final int states_colors_bottom_navigation = 2131231401;

    public static final int states_colors_text_field = 2131231402;

    private drawable() {}
  }

  public static final class id {
    public static final int action_folders = 2131361854;

    public static final int action_link_video = 2131361856;

    public static final int action_terms_app = 2131361862;

    public static final int action_videos = 2131361864;

    public static final int adViewBanner = 2131361867;

    public static final int adViewPause = 2131361868;

    public static final int admob_banner = 2131361880;

    public static final int admob_native_ad_container_pause = 2131361881;

    public static final int admob_nativead_template = 2131361882;

    public static final int admob_nativead_template_pause = 2131361883;

    public static final int audioTrackBtn = 2131361896;

    public static final int backBtn = 2131361902;

    public static final int bottomController = 2131361915;

    public static final int bottomNav = 2131361916;

    public static final int brightnessBtn = 2131361921;

    public static final int brightnessTitle = 2131361922;

    public static final int brightness_layout = 2131361923;

    public static final int brightness_seekbar = 2131361924;

    public static final int brightness_tv = 2131361925;

    public static final int btnCancel = 2131361931;

    public static final int btnClear = 2131361932;

    public static final int btnGenerate = 2131361933;

    public static final int btnPlay = 2131361934;

    public static final int btnPlayMovie = 2131361935;

    public static final int btnShare = 2131361936;

    public static final int castTV = 2131361949;

    public static final int chrome_cast_tv = 2131361986;

    public static final int container = 2131361999;

    public static final int content_text_share = 2131362004;

    public static final int controls = 2131362008;

    public static final int customPlayer = 2131362017;

    public static final int downloadBtn = 2131362041;

    public static final int drawerLayout = 2131362050;

    public static final int duration = 2131362052;

    public static final int exo_progress = 2131362102;

    public static final int folderName = 2131362137;

    public static final int frameLayout = 2131362141;

    public static final int fullScreenBtn = 2131362143;

    public static final int hostFragment = 2131362161;

    public static final int image = 2131362173;

    public static final int imageHeader = 2131362174;

    public static final int imgBrig = 2131362175;

    public static final int imgUpdate = 2131362176;

    public static final int img_big = 2131362177;

    public static final int img_close = 2131362178;

    public static final int linear = 2131362197;

    public static final int lockButton = 2131362204;

    public static final int mediaRouteBtn = 2131362232;

    public static final int name = 2131362323;

    public static final int navHeaderLayout = 2131362325;

    public static final int navView = 2131362326;

    public static final int orientationBtn = 2131362349;

    public static final int play_pause_layout = 2131362366;

    public static final int playerView = 2131362367;

    public static final int pointError = 2131362368;

    public static final int pointMsgText = 2131362369;

    public static final int pointText = 2131362370;

    public static final int pointTitle = 2131362371;

    public static final int progress = 2131362376;

    public static final int progressBar = 2131362377;

    public static final int recyclerView = 2131362384;

    public static final int remoteUrl = 2131362386;

    public static final int remoteUrlInput = 2131362387;

    public static final int semiColon = 2131362441;

    public static final int subtitleTrackBtn = 2131362486;

    public static final int swDarkMode = 2131362490;

    public static final int titleHeader = 2131362529;

    public static final int title_text_share = 2131362531;

    public static final int topController = 2131362538;

    public static final int totalFolders = 2131362540;

    public static final int totalVideos = 2131362541;

    public static final int tvMessage = 2131362552;

    public static final int versionHeader = 2131362559;

    public static final int videoName = 2131362561;

    public static final int videoText = 2131362562;

    public static final int videoTextError = 2131362563;

    public static final int videoTitle = 2131362564;

    public static final int videoTrackBtn = 2131362565;

    public static final int volumeBtn = 2131362575;

    public static final int volumeTitle = 2131362576;

    public static final int volume_layout = 2131362578;

    public static final int volume_seekbar = 2131362579;

    public static final int volume_tv = 2131362580;

    public static final int webView = 2131362581;

    public static final int ytOverlay = 2131362593;

    private id() {}
  }

  public static final class layout {
    public static final int activity_launcher = 2131558428;

    public static final int activity_main = 2131558431;

    public static final int activity_player = 2131558432;

    public static final int activity_puntos = 2131558433;

    public static final int activity_remote_url = 2131558434;

    public static final int activity_start = 2131558435;

    public static final int activity_terms = 2131558436;

    public static final int activity_videos = 2131558437;

    public static final int admob_native_ad_layout = 2131558439;

    public static final int custom_control_view = 2131558449;

    public static final int dialog_share_app = 2131558466;

    public static final int dialog_update = 2131558467;

    public static final int folder_item = 2131558480;

    public static final int fragment_folders = 2131558481;

    public static final int fragment_videos = 2131558482;

    public static final int native_ads_item = 2131558553;

    public static final int nav_header = 2131558554;

    public static final int video_item = 2131558591;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav = 2131689472;

    public static final int drawer_nav = 2131689474;

    public static final int top_nav = 2131689475;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class string {
    public static final int admob_application_id = 2131886107;

    public static final int admob_banner_id = 2131886108;

    public static final int admob_bonificado_id = 2131886109;

    public static final int admob_intersitial_id = 2131886110;

    public static final int admob_nativo_id = 2131886111;

    public static final int all_folders = 2131886112;

    public static final int all_videos = 2131886113;

    public static final int app_name = 2131886115;

    public static final int app_terms = 2131886116;

    public static final int app_version = 2131886120;

    public static final int audio_track = 2131886122;

    public static final int back = 2131886123;

    public static final int brig_percent = 2131886130;

    public static final int brightness = 2131886131;

    public static final int brightness_title = 2131886132;

    public static final int brightness_value = 2131886133;

    public static final int cast_tv = 2131886187;

    public static final int chrome_casting = 2131886198;

    public static final int clear_url = 2131886200;

    public static final int close = 2131886201;

    public static final int consent_dialog = 2131886220;

    public static final int consent_message = 2131886221;

    public static final int default_web_client_id = 2131886224;

    public static final int download = 2131886226;

    public static final int duration = 2131886227;

    public static final int error_download_local = 2131886229;

    public static final int error_permisos_app = 2131886231;

    public static final int error_play_launch = 2131886232;

    public static final int exo_track_resolution_pixel = 2131886275;

    public static final int folder_name = 2131886297;

    public static final int folders = 2131886298;

    public static final int fullscreen = 2131886299;

    public static final int gcm_defaultSenderId = 2131886300;

    public static final int google_api_key = 2131886301;

    public static final int google_app_id = 2131886302;

    public static final int google_crash_reporting_api_key = 2131886303;

    public static final int google_storage_bucket = 2131886304;

    public static final int launcher_text_example = 2131886308;

    public static final int loading = 2131886317;

    public static final int lock = 2131886318;

    public static final int missing_argument = 2131886358;

    public static final int no_audio_language = 2131886449;

    public static final int no_subtitles = 2131886450;

    public static final int no_video_found = 2131886451;

    public static final int no_video_quality = 2131886452;

    public static final int open = 2131886464;

    public static final int orientation = 2131886465;

    public static final int percent = 2131886471;

    public static final int play = 2131886472;

    public static final int play_btn = 2131886473;

    public static final int play_text_subtitle = 2131886474;

    public static final int play_video = 2131886475;

    public static final int point_download = 2131886476;

    public static final int project_id = 2131886478;

    public static final int remote_url = 2131886479;

    public static final int repeat = 2131886480;

    public static final int select_audio = 2131886492;

    public static final int select_quality = 2131886493;

    public static final int select_subtitle = 2131886494;

    public static final int semi_colon = 2131886495;

    public static final int subtitle_track = 2131886499;

    public static final int terms = 2131886501;

    public static final int text_cancel = 2131886502;

    public static final int text_content = 2131886503;

    public static final int text_share = 2131886504;

    public static final int text_title = 2131886505;

    public static final int timeBar = 2131886506;

    public static final int todo = 2131886507;

    public static final int total_folders = 2131886508;

    public static final int total_videos = 2131886509;

    public static final int urlEmbed = 2131886512;

    public static final int version = 2131886515;

    public static final int video_duration = 2131886516;

    public static final int video_name = 2131886517;

    public static final int video_settings = 2131886518;

    public static final int videos = 2131886519;

    public static final int volume = 2131886520;

    public static final int volume_title = 2131886521;

    public static final int volume_value = 2131886522;

    private string() {}
  }

  public static final class style {
    public static final int Theme_App_Starting = 2131952233;

    public static final int Theme_KotlinVideoPlayer = 2131952264;

    public static final int Theme_KotlinVideoPlayer_PlayerActivity = 2131952265;

    public static final int headerColorBackground = 2131952837;

    public static final int itemDurationVideo = 2131952838;

    public static final int itemFolderImageColor = 2131952839;

    public static final int itemSubTitleVideo = 2131952840;

    public static final int itemTitleVideo = 2131952841;

    public static final int lineLimitation = 2131952842;

    public static final int nativeBackground = 2131952843;

    public static final int progressbarColor = 2131952844;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int network_security_config = 2132082691;

    private xml() {}
  }
}
