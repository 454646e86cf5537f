package com.tools.base;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_bottom_in = 0x7f01000c;

    public static int anim_bottom_out = 0x7f01000d;

    public static int dialog_zoom_in = 0x7f01001f;

    public static int dialog_zoom_out = 0x7f010020;

    private anim() {}
  }

  public static final class id {
    public static int loading = 0x7f0a01f0;

    public static int loading_text = 0x7f0a01f3;

    private id() {}
  }

  public static final class layout {
    public static int dialog_loading = 0x7f0d0048;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_loading = 0x7f0f000f;

    private mipmap() {}
  }

  public static final class style {
    public static int CommonDialogAnimation = 0x7f140127;

    public static int Dialog = 0x7f14012b;

    private style() {}
  }
}
