/*
 * Integer ids, one per bindable name, that the data-binding library uses to refer to layout
 * variables and properties. _all is 0 and stands for every property at once; the named entries
 * take 1 to 15.
 */
package com.garravik.rsapp;

public class BR {
  public static final int _all = 0;

  public static final int msgImgLeftViewModel = 1;

  public static final int clickViewModel = 2;

  public static final int msgTextRightViewModel = 3;

  public static final int msgVoiceLeftViewModel = 4;

  public static final int type = 5;

  public static final int login = 6;

  public static final int voiceViewModel = 7;

  public static final int msgVoiceRightViewModel = 8;

  public static final int plateName = 9;

  public static final int msgImgRightViewModel = 10;

  public static final int msgTextLeftViewModel = 11;

  public static final int selectedImgUrl = 12;

  public static final int viewModel = 13;

  public static final int weImgUrl = 14;

  public static final int thirdLogin = 15;
}
