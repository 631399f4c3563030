package syvara.IG;

public final class R {
    public static final class array {
        public static final int new_in_version_changes=0x7f050001;
        public static final int new_in_version_versioncode=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bk=0x7f020001;
        public static final int help=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int market_icon=0x7f020004;
    }
    public static final class id {
        public static final int Menu1=0x7f07000f;
        public static final int Menu2=0x7f070010;
        public static final int Title=0x7f07000b;
        public static final int back=0x7f07000a;
        public static final int data=0x7f070009;
        public static final int female=0x7f070008;
        public static final int filter=0x7f070005;
        public static final int level1=0x7f07000d;
        public static final int level2=0x7f07000e;
        public static final int ly=0x7f070000;
        public static final int male=0x7f070007;
        public static final int number=0x7f070003;
        public static final int progressBar1=0x7f070004;
        public static final int submenu=0x7f07000c;
        public static final int textView1=0x7f070006;
        public static final int wait=0x7f070001;
        public static final int webView1=0x7f070002;
    }
    public static final class layout {
        public static final int buttonshape=0x7f030000;
        public static final int fb_webview=0x7f030001;
        public static final int help=0x7f030002;
        public static final int main=0x7f030003;
        public static final int webview=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int btn_get_involved_caption=0x7f040002;
        public static final int example_analogonscreencontrol=0x7f040003;
        public static final int hello=0x7f040001;
    }
}
