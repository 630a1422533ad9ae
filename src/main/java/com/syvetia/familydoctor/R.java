package com.syvetia.familydoctor;

public final class R {
    public static final class anim {
        public static final int popup_enter=0x7f040000;
        public static final int popup_exit=0x7f040001;
        public static final int zoom_in=0x7f040002;
        public static final int zoom_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int read_text_color2=0x7f060000;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int active_normal=0x7f020001;
        public static final int background=0x7f020002;
        public static final int bear=0x7f020003;
        public static final int brand=0x7f020004;
        public static final int btn_info=0x7f020005;
        public static final int dialog_title=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int info_normal=0x7f020008;
        public static final int info_pressed=0x7f020009;
        public static final int light=0x7f02000a;
        public static final int list_back_sele=0x7f02000b;
        public static final int list_divider_line=0x7f02000c;
        public static final int listview_bg=0x7f02000d;
        public static final int listview_bg_bg=0x7f02000e;
        public static final int moreitem1=0x7f02000f;
        public static final int moreitem2=0x7f020010;
        public static final int moreitem3=0x7f020011;
        public static final int points=0x7f020012;
        public static final int read_bg_2=0x7f020013;
        public static final int splash_background=0x7f020014;
        public static final int studio=0x7f020015;
        public static final int tab_middle_normal=0x7f020016;
        public static final int title=0x7f020017;
        public static final int tuisong=0x7f020018;
    }
    public static final class id {
        public static final int ScrollView01=0x7f08000f;
        public static final int aboutcontent=0x7f080001;
        public static final int abouttitle=0x7f080000;
        public static final int adsMogoView=0x7f080018;
        public static final int button1=0x7f080012;
        public static final int button2=0x7f080013;
        public static final int button3=0x7f080014;
        public static final int dialog_title_imageview=0x7f08000e;
        public static final int gridview=0x7f08000d;
        public static final int info_button=0x7f08000c;
        public static final int item_des=0x7f08000a;
        public static final int item_image=0x7f080008;
        public static final int item_iv=0x7f080005;
        public static final int item_title=0x7f080009;
        public static final int item_tv=0x7f080006;
        public static final int item_url=0x7f08000b;
        public static final int main=0x7f080019;
        public static final int main_listview=0x7f080004;
        public static final int points_textview=0x7f080010;
        public static final int readpage_layout=0x7f080015;
        public static final int relativeLayout1=0x7f080011;
        public static final int scroll_view=0x7f080016;
        public static final int settings_list=0x7f08001a;
        public static final int text11=0x7f080007;
        public static final int text_view=0x7f080017;
        public static final int title=0x7f080003;
        public static final int title_bar=0x7f080002;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int chapter=0x7f030001;
        public static final int gridview_item=0x7f030002;
        public static final int ist_item_2=0x7f030003;
        public static final int list_item=0x7f030004;
        public static final int main=0x7f030005;
        public static final int points_dialog=0x7f030006;
        public static final int readpage=0x7f030007;
        public static final int settings=0x7f030008;
        public static final int splash=0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int points_text=0x7f050001;
    }
    public static final class style {
        public static final int Title=0x7f070001;
        public static final int TitleBar=0x7f070000;
        public static final int des_style=0x7f070003;
        public static final int title_style=0x7f070002;
    }
}
