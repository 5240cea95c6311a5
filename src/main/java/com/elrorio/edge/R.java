package com.elrorio.edge;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int knight1=0x7f040000;
        public static final int knight2=0x7f040001;
        public static final int slideintop=0x7f040002;
        public static final int slideout=0x7f040003;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int default_panel_icon_padding=0x7f060004;
        public static final int default_window_width=0x7f060003;
        public static final int icon_note_pen_space_margin=0x7f060002;
        public static final int item_height=0x7f060006;
        public static final int item_margin=0x7f060005;
        public static final int panel_horizonal_margin=0x7f060008;
        public static final int panel_vertical_margin=0x7f060007;
    }
    public static final class drawable {
        public static final int bg_preview=0x7f020000;
        public static final int bg_snotepanel=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int ic_note_pen1=0x7f020003;
        public static final int ic_note_pen2=0x7f020004;
        public static final int ic_note_pen3=0x7f020005;
        public static final int ic_note_pen4=0x7f020006;
        public static final int ic_note_pen5=0x7f020007;
        public static final int ic_note_pen6=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int icon01=0x7f02000a;
        public static final int icon02=0x7f02000b;
        public static final int icon03=0x7f02000c;
        public static final int icon04=0x7f02000d;
        public static final int icon05=0x7f02000e;
        public static final int icon06=0x7f02000f;
        public static final int note_bg=0x7f020010;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0016;
        public static final int btn_internet=0x7f0a0003;
        public static final int emptylist=0x7f0a0015;
        public static final int flash=0x7f0a0004;
        public static final int img01=0x7f0a0006;
        public static final int img02=0x7f0a0007;
        public static final int img03=0x7f0a0008;
        public static final int img04=0x7f0a0009;
        public static final int img05=0x7f0a000a;
        public static final int img06=0x7f0a000b;
        public static final int layout=0x7f0a0013;
        public static final int main_text=0x7f0a0001;
        public static final int sub_view_layout=0x7f0a0005;
        public static final int text=0x7f0a0002;
        public static final int title=0x7f0a0000;
        public static final int traffic1=0x7f0a000c;
        public static final int traffic2=0x7f0a000d;
        public static final int traffic3=0x7f0a000e;
        public static final int traffic4=0x7f0a000f;
        public static final int traffic5=0x7f0a0010;
        public static final int tv_item=0x7f0a0012;
        public static final int widget_item_layout=0x7f0a0011;
        public static final int widgetlist=0x7f0a0014;
    }
    public static final class layout {
        public static final int activity_immersive_mode=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int alk1=0x7f030002;
        public static final int clear=0x7f030003;
        public static final int flash=0x7f030004;
        public static final int sample_panel=0x7f030005;
        public static final int sub_view=0x7f030006;
        public static final int traffic=0x7f030007;
        public static final int widget_item=0x7f030008;
        public static final int widget_layout=0x7f030009;
        public static final int working=0x7f03000a;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int description_list=0x7f070005;
        public static final int description_single=0x7f070004;
        public static final int empty_list=0x7f07000a;
        public static final int hello_world=0x7f070007;
        public static final int list_cocktail_name=0x7f070003;
        public static final int main_text=0x7f070009;
        public static final int single_cocktail_name=0x7f070002;
        public static final int title=0x7f070008;
        public static final int vertical_text=0x7f070006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int list_cocktail=0x7f050000;
        public static final int single_cocktail=0x7f050001;
    }
}
