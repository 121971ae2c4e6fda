package com.torsavex.gushitiaozhan;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int bdp_update_bg_dialog_btn=0x7f020000;
        public static final int bdp_update_bg_dialog_content=0x7f020001;
        public static final int bdp_update_bg_dialog_title=0x7f020002;
        public static final int bdp_update_logo=0x7f020003;
        public static final int bdp_update_progress_download=0x7f020004;
        public static final int beijing1=0x7f020005;
        public static final int beijing2=0x7f020006;
        public static final int beijing3=0x7f020007;
        public static final int beijing4=0x7f020008;
        public static final int bottom_bg=0x7f020009;
        public static final int bottom_button_bg=0x7f02000a;
        public static final int btnbeijing1=0x7f02000b;
        public static final int btnbeijing2=0x7f02000c;
        public static final int home_btn_bg=0x7f02000d;
        public static final int home_btn_bg_s=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int logo1=0x7f020010;
        public static final int logo2=0x7f020011;
        public static final int titlebar_lightgray_bg=0x7f020012;
    }
    public static final class id {
        public static final int action_settings=0x7f090022;
        public static final int btnClear=0x7f090015;
        public static final int btnOK=0x7f090018;
        public static final int btnShare=0x7f090008;
        public static final int btnUpdate=0x7f090003;
        public static final int btn_action_1=0x7f09001d;
        public static final int button1=0x7f090011;
        public static final int etCountDown=0x7f090017;
        public static final int lin_other_btns=0x7f09001e;
        public static final int linearLayout_focus=0x7f090012;
        public static final int ll00=0x7f090019;
        public static final int ll01=0x7f090013;
        public static final int ll02=0x7f090002;
        public static final int ll03=0x7f090004;
        public static final int ll04=0x7f090006;
        public static final int main_radio=0x7f09000b;
        public static final int msg_title=0x7f090009;
        public static final int radio_button0=0x7f09000c;
        public static final int radio_button1=0x7f09000d;
        public static final int radio_button2=0x7f09000e;
        public static final int radio_button3=0x7f09000f;
        public static final int tv01=0x7f090000;
        public static final int tv02=0x7f090001;
        public static final int tv03=0x7f090005;
        public static final int tv04=0x7f090014;
        public static final int tv05=0x7f090016;
        public static final int tv2=0x7f090010;
        public static final int tvShare=0x7f090007;
        public static final int tv_wb=0x7f09000a;
        public static final int txt_action_2=0x7f09001f;
        public static final int txt_action_3=0x7f090020;
        public static final int txt_main_tip=0x7f09001b;
        public static final int txt_minor_tip=0x7f09001c;
        public static final int txt_title=0x7f09001a;
        public static final int update_progress=0x7f090021;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_base=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_score=0x7f030003;
        public static final int activity_setting=0x7f030004;
        public static final int activity_tiaozhan=0x7f030005;
        public static final int bdp_update_activity_confirm_dialog=0x7f030006;
        public static final int fragment_main=0x7f030007;
        public static final int fragment_tiaozhan=0x7f030008;
        public static final int softupdate_progress=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int chenggong=0x7f040000;
        public static final int ju=0x7f040001;
        public static final int shibai=0x7f040002;
        public static final int shici=0x7f040003;
    }
    public static final class string {
        public static final int action_settings=0x7f050015;
        public static final int app_name=0x7f050013;
        public static final int bdp_update_action_download=0x7f050007;
        public static final int bdp_update_action_install=0x7f050008;
        public static final int bdp_update_as_action_cancel=0x7f050012;
        public static final int bdp_update_as_action_install=0x7f050011;
        public static final int bdp_update_as_download_complete=0x7f05000f;
        public static final int bdp_update_as_install_tip=0x7f050010;
        public static final int bdp_update_as_notify_tip=0x7f05000e;
        public static final int bdp_update_as_notify_title=0x7f05000d;
        public static final int bdp_update_download_complete=0x7f05000c;
        public static final int bdp_update_download_main_tip=0x7f050004;
        public static final int bdp_update_ignore=0x7f05000a;
        public static final int bdp_update_install_main_tip=0x7f050005;
        public static final int bdp_update_minor_tip=0x7f050006;
        public static final int bdp_update_new_download=0x7f05000b;
        public static final int bdp_update_not_now=0x7f050009;
        public static final int bdp_update_request_net_error=0x7f050000;
        public static final int bdp_update_title_as=0x7f050003;
        public static final int bdp_update_title_download=0x7f050001;
        public static final int bdp_update_title_install=0x7f050002;
        public static final int hello_world=0x7f050014;
        public static final int soft_update_cancel=0x7f05001c;
        public static final int soft_update_info=0x7f050018;
        public static final int soft_update_later=0x7f05001a;
        public static final int soft_update_no=0x7f050016;
        public static final int soft_update_title=0x7f050017;
        public static final int soft_update_updatebtn=0x7f050019;
        public static final int soft_updating=0x7f05001b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060003;
        public static final int AppTheme=0x7f060004;
        public static final int bdp_update_dialog_style=0x7f060000;
        public static final int bdp_update_dialog_style_fullscreen=0x7f060001;
        public static final int bdp_update_progress_download=0x7f060002;
        public static final int main_tab_bottom=0x7f060005;
    }
}
