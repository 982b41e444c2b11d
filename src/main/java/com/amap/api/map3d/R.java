package com.amap.api.map3d;

public final class R {
  private R() {}

  public static final class attr {
    public static final int amap_map3d_progressColor = 2130968628;

    public static final int amap_map3d_progressText = 2130968629;

    public static final int amap_map3d_progressTextColor = 2130968630;

    public static final int amap_map3d_progressTextSize = 2130968631;

    private attr() {}
  }

  public static final class dimen {
    public static final int amap_map3d_city_name_size = 2131165284;

    public static final int amap_map3d_city_progress_size = 2131165285;

    public static final int amap_map3d_city_size_size = 2131165286;

    public static final int amap_map3d_font_160 = 2131165287;

    public static final int amap_map3d_font_170 = 2131165288;

    public static final int amap_map3d_font_22 = 2131165289;

    public static final int amap_map3d_font_24 = 2131165290;

    public static final int amap_map3d_font_26 = 2131165291;

    public static final int amap_map3d_font_28 = 2131165292;

    public static final int amap_map3d_font_30 = 2131165293;

    public static final int amap_map3d_font_32 = 2131165294;

    public static final int amap_map3d_font_34 = 2131165295;

    public static final int amap_map3d_font_58 = 2131165296;

    public static final int amap_map3d_margin_left = 2131165297;

    public static final int amap_map3d_margin_padding = 2131165298;

    public static final int amap_map3d_margin_right = 2131165299;

    public static final int amap_map3d_normal_margin = 2131165300;

    public static final int amap_map3d_offline_down_title_hight = 2131165301;

    public static final int amap_map3d_offset_title = 2131165302;

    public static final int amap_map3d_offset_title_left = 2131165303;

    public static final int amap_map3d_poi_field_size = 2131165304;

    public static final int amap_map3d_poi_title_size = 2131165305;

    public static final int amap_map3d_title_text_size = 2131165306;

    public static final int amap_map3d_trace_spinner_padding = 2131165307;

    public static final int amap_map3d_width_title_leftImg = 2131165308;

    public static final int amap_map3d_zero = 2131165309;

    private dimen() {}
  }

  public static final class drawable {
    public static final int amap_map3d_collapse = 2131230808;

    public static final int amap_map3d_divider_vertical_bright_opaque = 2131230809;

    public static final int amap_map3d_down = 2131230810;

    public static final int amap_map3d_downarrow = 2131230811;

    public static final int amap_map3d_expand = 2131230812;

    public static final int amap_map3d_group_collapse = 2131230813;

    public static final int amap_map3d_group_expand = 2131230814;

    public static final int amap_map3d_offline_common_bar_bg = 2131230815;

    public static final int amap_map3d_offlinearrow_start = 2131230816;

    public static final int amap_map3d_offlinearrow_stop = 2131230817;

    public static final int amap_map3d_rightarrow = 2131230818;

    public static final int amap_map3d_route_history_close = 2131230819;

    public static final int amap_map3d_shape = 2131230820;

    public static final int amap_map3d_sousuo = 2131230821;

    public static final int amap_map3d_title_back = 2131230822;

    private drawable() {}
  }

  public static final class id {
    public static final int amap_map3d_city_header = 2131361939;

    public static final int amap_map3d_city_header_image = 2131361940;

    public static final int amap_map3d_city_listview = 2131361941;

    public static final int amap_map3d_dialog_cancle = 2131361942;

    public static final int amap_map3d_dialog_delete = 2131361943;

    public static final int amap_map3d_dialog_status = 2131361944;

    public static final int amap_map3d_dialog_title = 2131361945;

    public static final int amap_map3d_divider1 = 2131361946;

    public static final int amap_map3d_download_header = 2131361947;

    public static final int amap_map3d_download_header_image = 2131361948;

    public static final int amap_map3d_download_header_text = 2131361949;

    public static final int amap_map3d_download_listview = 2131361950;

    public static final int amap_map3d_download_progress_status = 2131361951;

    public static final int amap_map3d_download_status_image = 2131361952;

    public static final int amap_map3d_download_status_layout = 2131361953;

    public static final int amap_map3d_download_title_back = 2131361954;

    public static final int amap_map3d_download_title_layout = 2131361955;

    public static final int amap_map3d_download_title_text = 2131361956;

    public static final int amap_map3d_footer = 2131361957;

    public static final int amap_map3d_group_image = 2131361958;

    public static final int amap_map3d_group_text = 2131361959;

    public static final int amap_map3d_header = 2131361960;

    public static final int amap_map3d_name = 2131361961;

    public static final int amap_map3d_name_size = 2131361962;

    public static final int amap_map3d_progress = 2131361963;

    public static final int amap_map3d_search_input = 2131361964;

    public static final int amap_map3d_search_input_clean = 2131361965;

    public static final int amap_map3d_search_input_searchimg = 2131361966;

    public static final int amap_map3d_search_listview = 2131361967;

    private id() {}
  }

  public static final class layout {
    public static final int amap_map3d_expand_header = 2131558550;

    public static final int amap_map3d_mapdialog_layout = 2131558551;

    public static final int amap_map3d_offlinemap_child = 2131558552;

    public static final int amap_map3d_offlinemap_group = 2131558553;

    public static final int amap_map3d_service_offlinemap_layout = 2131558554;

    private layout() {}
  }

  public static final class string {
    public static final int amap_map3d_app_name = 2131886159;

    private string() {}
  }

  public static final class style {
    public static final int amap_map3d_AppBaseTheme = 2131952414;

    public static final int amap_map3d_AppTheme = 2131952415;

    private style() {}
  }

  public static final class styleable {
    public static final int[] amap_map3d_DownloadProgressView;

    public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;

    public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;

    public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;

    public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;

    static {
      amap_map3d_DownloadProgressView = new int[] {
        2130968628, 2130968629, 2130968630, 2130968631
      };
    }

    private styleable() {}
  }
}
