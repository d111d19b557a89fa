package com.pelmeno.mobilevdi;

public final class R {
  private R() {}

  public static final class color {
    public static int bootsplash_background = 2131099682;
    public static int ic_launcher_background = 2131099748;

    private color() {}
  }

  public static final class drawable {
    public static int assets_images_app_logo = 2131230839;
    public static int assets_images_weather_icons_cloudy = 2131230840;
    public static int assets_images_weather_icons_fog = 2131230841;
    public static int assets_images_weather_icons_hail = 2131230842;
    public static int assets_images_weather_icons_heavy_rain = 2131230843;
    public static int assets_images_weather_icons_heavy_rainstorm = 2131230844;
    public static int assets_images_weather_icons_heavy_snow = 2131230845;
    public static int assets_images_weather_icons_heavy_snowstorm = 2131230846;
    public static int assets_images_weather_icons_light_rain = 2131230847;
    public static int assets_images_weather_icons_light_snow = 2131230848;
    public static int assets_images_weather_icons_moderate_rain = 2131230849;
    public static int assets_images_weather_icons_moderate_snow = 2131230850;
    public static int assets_images_weather_icons_partly_cloudy_daytime = 2131230851;
    public static int assets_images_weather_icons_partly_cloudy_daytime_color = 2131230852;
    public static int assets_images_weather_icons_sunny = 2131230853;
    public static int assets_images_weather_icons_thunderstorm = 2131230854;
    public static int bootsplash_gradient = 2131230858;
    public static int bootsplash_logo = 2131230859;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131230959;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131230960;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131230961;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131230962;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131230963;
    public static int rn_edit_text_material = 2131230981;
    public static int src_components_dashboard_workstations_workstationcard_placeholder = 2131230987;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131361863;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class raw {
    public static int ca = 2131755008;
    public static int keep = 2131755009;
    public static int node_modules_pelmeno_nrdpclientweb_dist_index = 2131755010;
    public static int src_components_viewer_index = 2131755011;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131820573;
    public static int react_native_dev_server_ip = 2131820767;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886093;
    public static int BootTheme = 2131886375;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 2132017157;

    private xml() {}
  }
}
