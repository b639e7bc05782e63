package com.dradalin.slots;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int rotate=0x7f040001;
        public static final int scale=0x7f040002;
        public static final int translate=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int abouts=0x7f020000;
        public static final int back=0x7f020001;
        public static final int backbtn=0x7f020002;
        public static final int creditbox=0x7f020003;
        public static final int credittxt=0x7f020004;
        public static final int exit=0x7f020005;
        public static final int front=0x7f020006;
        public static final int greeting=0x7f020007;
        public static final int heart=0x7f020008;
        public static final int help=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int lips=0x7f02000c;
        public static final int logo=0x7f02000d;
        public static final int love=0x7f02000e;
        public static final int mabout=0x7f02000f;
        public static final int mback=0x7f020010;
        public static final int mexit=0x7f020011;
        public static final int mhelp=0x7f020012;
        public static final int mplay=0x7f020013;
        public static final int play=0x7f020014;
        public static final int ring=0x7f020015;
        public static final int rose=0x7f020016;
        public static final int startbtn=0x7f020017;
        public static final int stopbtn1=0x7f020018;
        public static final int stopbtn2=0x7f020019;
        public static final int stopbtn3=0x7f02001a;
    }
    public static final class id {
        public static final int Helpbackbutton=0x7f060016;
        public static final int START=0x7f06000f;
        public static final int STOP1=0x7f060012;
        public static final int STOP2=0x7f060010;
        public static final int STOP3=0x7f060011;
        public static final int adView=0x7f060018;
        public static final int backbutton=0x7f060003;
        public static final int btnAbout=0x7f06001b;
        public static final int btnBACK=0x7f060013;
        public static final int btnExit=0x7f06001c;
        public static final int btnHelp=0x7f06001a;
        public static final int btnPlay=0x7f060019;
        public static final int image1=0x7f060006;
        public static final int image11=0x7f060007;
        public static final int image111=0x7f060008;
        public static final int image2=0x7f060009;
        public static final int image22=0x7f06000a;
        public static final int image222=0x7f06000b;
        public static final int image3=0x7f06000c;
        public static final int image33=0x7f06000d;
        public static final int image333=0x7f06000e;
        public static final int imvFront=0x7f060004;
        public static final int imvLogo=0x7f060017;
        public static final int label=0x7f060005;
        public static final int labelabout=0x7f060002;
        public static final int slabelabout=0x7f060001;
        public static final int title=0x7f060000;
        public static final int txtbox=0x7f060015;
        public static final int txtbox_Rel=0x7f060014;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int front=0x7f030001;
        public static final int game=0x7f030002;
        public static final int help=0x7f030003;
        public static final int logo=0x7f030004;
        public static final int menu=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
