package com.gardanex.ocr.bizcard;

public final class R {
    public static final class array {
        public static final int languagename=0x7f050000;
        public static final int languagevalue=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_down=0x7f020001;
        public static final int background=0x7f020002;
        public static final int bg_camera_pattern=0x7f020003;
        public static final int border_view_finder=0x7f020004;
        public static final int btn_camera_review=0x7f020005;
        public static final int btn_camera_review_highlight=0x7f020006;
        public static final int btn_camera_review_normal=0x7f020007;
        public static final int btn_camera_review_pressed=0x7f020008;
        public static final int btn_ic_camera_shutter=0x7f020009;
        public static final int btn_ic_review_cancel=0x7f02000a;
        public static final int btn_ic_review_done=0x7f02000b;
        public static final int btn_ic_review_play=0x7f02000c;
        public static final int btn_ic_review_retake_photo=0x7f02000d;
        public static final int btn_ic_review_retake_video=0x7f02000e;
        public static final int btn_shutter=0x7f02000f;
        public static final int btn_shutter_normal=0x7f020010;
        public static final int btn_shutter_pressed=0x7f020011;
        public static final int camera=0x7f020012;
        public static final int camera_background=0x7f020013;
        public static final int camera_down=0x7f020014;
        public static final int chosepic=0x7f020015;
        public static final int chosepic_press=0x7f020016;
        public static final int focus_focus_failed=0x7f020017;
        public static final int focus_focused=0x7f020018;
        public static final int focus_focusing=0x7f020019;
        public static final int hanvonlogo=0x7f02001a;
        public static final int hwlogo=0x7f02001b;
        public static final int icon=0x7f02001c;
        public static final int setting=0x7f02001d;
        public static final int setting_down=0x7f02001e;
        public static final int takepic=0x7f02001f;
        public static final int takepic_press=0x7f020020;
    }
    public static final class id {
        public static final int Button_Cancel=0x7f080016;
        public static final int Button_Register=0x7f080015;
        public static final int EditText_RegisterCode=0x7f080014;
        public static final int TextView_ime=0x7f080013;
        public static final int btn_about=0x7f080012;
        public static final int btn_camera=0x7f080010;
        public static final int btn_cancel=0x7f080004;
        public static final int btn_done=0x7f080008;
        public static final int btn_play=0x7f080006;
        public static final int btn_retake=0x7f080005;
        public static final int btn_setting=0x7f080011;
        public static final int camera=0x7f080009;
        public static final int camera_preview=0x7f08000c;
        public static final int control_bar=0x7f080003;
        public static final int focus_rectangle=0x7f08000d;
        public static final int frame=0x7f08000b;
        public static final int frame_layout=0x7f08000a;
        public static final int shutter_button=0x7f080007;
        public static final int taskbar=0x7f08000f;
        public static final int textView1=0x7f080001;
        public static final int textview_reginfo=0x7f080002;
        public static final int textview_version=0x7f080000;
        public static final int wv_help=0x7f08000e;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int attach_camera_control=0x7f030001;
        public static final int camera=0x7f030002;
        public static final int help=0x7f030003;
        public static final int main=0x7f030004;
        public static final int register=0x7f030005;
    }
    public static final class string {
        public static final int about_body=0x7f060018;
        public static final int about_body2=0x7f060019;
        public static final int about_body3=0x7f06001a;
        public static final int about_body4=0x7f06001b;
        public static final int about_head=0x7f060016;
        public static final int about_note=0x7f060024;
        public static final int about_version=0x7f060017;
        public static final int app_name=0x7f060000;
        public static final int appdescription=0x7f060021;
        public static final int btn_cancel=0x7f060029;
        public static final int btn_register=0x7f060028;
        public static final int dialogtitle_language=0x7f060008;
        public static final int error_camera=0x7f060012;
        public static final int help_url=0x7f060023;
        public static final int image_file_name_format=0x7f060005;
        public static final int lable_about=0x7f060011;
        public static final int lable_camera=0x7f06000f;
        public static final int lable_help=0x7f060010;
        public static final int lable_register=0x7f060025;
        public static final int lable_settings=0x7f06000e;
        public static final int lan_chs=0x7f06000b;
        public static final int lan_cht=0x7f06000c;
        public static final int lan_eng=0x7f06000d;
        public static final int ocr_error=0x7f06002d;
        public static final int outoffdate=0x7f06001f;
        public static final int paymentname=0x7f06002e;
        public static final int progressbody=0x7f060014;
        public static final int progresstitle=0x7f060013;
        public static final int purchase=0x7f06001d;
        public static final int purchaseunsuccess=0x7f060022;
        public static final int reg_fail=0x7f06002c;
        public static final int reg_success=0x7f06002b;
        public static final int register_code=0x7f060027;
        public static final int register_ime=0x7f060026;
        public static final int registered=0x7f06001e;
        public static final int registerinfo=0x7f06001c;
        public static final int remainingdate=0x7f060020;
        public static final int remainingtimes=0x7f06002a;
        public static final int review_cancel=0x7f060002;
        public static final int review_ok=0x7f060003;
        public static final int review_play=0x7f060001;
        public static final int review_retake=0x7f060004;
        public static final int title_about=0x7f06000a;
        public static final int title_basesetting=0x7f060006;
        public static final int title_help=0x7f060009;
        public static final int title_ocrlanguage=0x7f060007;
        public static final int userfeedback=0x7f060015;
    }
    public static final class style {
        public static final int OnScreenHintTextAppearance=0x7f070000;
        public static final int OnScreenHintTextAppearance_Small=0x7f070001;
        public static final int ReviewControlGroup=0x7f070004;
        public static final int ReviewControlIcon=0x7f070003;
        public static final int ReviewControlText=0x7f070002;
    }
    public static final class xml {
        public static final int about_selector=0x7f040000;
        public static final int chosepic_selector=0x7f040001;
        public static final int setting_selector=0x7f040002;
        public static final int settings=0x7f040003;
        public static final int settings_gfan=0x7f040004;
        public static final int takepic_selector=0x7f040005;
    }
}
