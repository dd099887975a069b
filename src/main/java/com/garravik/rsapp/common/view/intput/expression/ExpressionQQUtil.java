/*
 * Holds the emoji table as a static list of code and drawable-resource pairs read from two array
 * resources looked up by name. init rebuilds the list from scratch; the index getters call init on
 * every use and give null or -1 for an index outside the list.
 */
package com.garravik.rsapp.common.view.intput.expression;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.garravik.rsapp.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 从数组资源中读取表情编码及对应的图片资源
 */
public class ExpressionQQUtil {

  static String[] mCode;
  private static List<EmojInfo> emojList;

  public ExpressionQQUtil() {
  }

  public static void init(Context context) {
    // Each call replaces the list, so a list taken earlier from getEmojList is kept but no longer
    // updated.
    emojList = new ArrayList<EmojInfo>();
    Resources r = App.getInstance().getResources();
    mCode = App.getInstance().getResources().getStringArray(
        App.getInstance().getResources()
            .getIdentifier("expression_qq_code", "array",
                App.getInstance().getPackageName()));
    TypedArray ar = r.obtainTypedArray(r.getIdentifier(
        "expression_qq_res", "array",
        App.getInstance().getPackageName()));
    // Codes and images are paired by position, so both arrays must have the same length.
    if (mCode.length != ar.length()) {
      throw new RuntimeException("Emoji resource init fail.");
    }
    // Starting at -1 with a pre-increment visits indices 0 to length - 1.
    for (int i = - 1; ++ i < mCode.length; ) {
      // -1 is stored as resId when an entry is not a resource reference.
      EmojInfo info = new EmojInfo(mCode[i], ar.getResourceId(i, - 1));
      emojList.add(info);
    }
    ar.recycle();
  }

  public static Drawable getEmojiDrawable(Context context, int i) {
    init(App.getInstance());
    Drawable result = null;
    if (i >= 0 && i < emojList.size()) {
      EmojInfo info = emojList.get(i);

      result = App.getInstance().getResources().getDrawable(info.resId);

    }
    return result;
  }

  public static String getEmojiCodes(Context context, int i) {
    init(App.getInstance());
    if (i >= 0 && i < emojList.size()) {
      EmojInfo info = emojList.get(i);
      return info.code;
    } else {
      return null;
    }

  }

  public static int getEmojiRes(Context context, int i) {
    init(App.getInstance());
    int result = - 1;
    if (i >= 0 && i < emojList.size()) {
      EmojInfo info = emojList.get(i);
      result = info.resId;
    }
    return result;
  }

  /**
   * Null until init has run once.
   */
  public static List<EmojInfo> getEmojList() {
    return emojList;
  }

  /**
   * 具体表情数据封装
   */
  public static class EmojInfo {

    public int resId;
    public String code;

    public EmojInfo(String code, int resId) {
      this.code = code;
      this.resId = resId;
    }
  }

}
