/*
 * Turns bracketed emoji codes such as "[smile]" in text into inline images by attaching an
 * ImageSpan over each match of the bracket pattern. getExpressionShowData draws one given resource
 * over every match, while handlerEmojiText reloads the ExpressionQQUtil table and looks each code
 * up in it. Bitmaps are decoded from drawable resources with a computed sample size.
 */
package com.garravik.rsapp.common.view.intput.expression;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.garravik.rsapp.App;
import com.garravik.rsapp.common.utils.DensityUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

  static EmojiUtil mEmojiUtil;
  /**
   * The lazy "+?" stops at the first "]", so "[a][b]" gives two matches, not one spanning both.
   */
  String regex = "\\[(\\S+?)\\]";
  String mTab = "emoji";

  public static EmojiUtil getInstance() {
    if (mEmojiUtil == null) {
      mEmojiUtil = new EmojiUtil();
    }
    return mEmojiUtil;
  }

  /**
   * Every match gets the rsId image at 15 dp square, whatever its code; the code text stays in the
   * builder and the span only changes how that range is drawn.
   */
  public SpannableStringBuilder getExpressionShowData(String code, int rsId) {
    SpannableStringBuilder spannableString = new SpannableStringBuilder(code);
    Pattern p = Pattern.compile(regex);
    Matcher m = p.matcher(code);
    while (m.find()) {
      int rsValue = rsId;
      ImageSpan span = new ImageSpan(App.sAndroidApp, decodeSampledBitmapFromResource(App.sResources, rsValue,
          DensityUtil.dp2px(15), DensityUtil.dp2px(15)));
      spannableString.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return spannableString;
  }

  public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth,
      int reqHeight) {

    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;

    // 计算inSampleSize值
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

    // 使用获得到的InSampleSize解析图片
    options.inJustDecodeBounds = false;

    // The stream is closed quietly in the finally block whether decoding returns or throws, so a
    // close error cannot hide the decode result.
    InputStream bitmapStream = res.openRawResource(resId);
    try {
      return BitmapFactory.decodeStream(bitmapStream, null, options);
    } finally {
      closeQuietly(bitmapStream);
    }
  }

  private static void closeQuietly(InputStream in) {
    try {
      in.close();
    } catch (IOException ignored) {
    }
  }

  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {

    // 源图片的高度和宽度
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // Example: a 100x60 source with a 30x30 request gives ratios round(2.0) = 2 and round(3.33) =
    // 3; the smaller, 2, is used, so neither side drops well below the request.
    if (height > reqHeight || width > reqWidth) {

      // 计算出实际宽高和目标宽高的比率
      final int heightRatio = Math.round((float) height / (float) reqHeight);
      final int widthRatio = Math.round((float) width / (float) reqWidth);

      // 选择宽和高中最小的比率作为inSampleSize的值
      inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
    }

    return inSampleSize;
  }

  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel: 17 dp at density 2.75 gives 46.75
    // + 0.5 = 47.25, so 47.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Null becomes empty text; a String is copied into a new builder, while a SpannableStringBuilder
   * is marked up in place and the same object returned.
   */
  public static SpannableStringBuilder handlerEmojiText(Object originText, Context context,
      int textSize) throws IOException {
    if(originText==null){
      originText = "";
    }
    SpannableStringBuilder result = null;
    if (originText instanceof String) {
      result = new SpannableStringBuilder((String) originText);
    } else if (originText instanceof SpannableStringBuilder) {
      result = (SpannableStringBuilder) originText;
    }

    Pattern patten =
        Pattern.compile("\\[(\\S+?)\\]");
    Matcher matcher = patten.matcher(result);

    ExpressionQQUtil.init(context);
    List<ExpressionQQUtil.EmojInfo> emojList =
        ExpressionQQUtil.getEmojList();

    while (matcher.find()) {
      Iterator<ExpressionQQUtil.EmojInfo> itemIterator = emojList
          .iterator();

      String emojCode = matcher.group();

      // The first entry whose code equals the whole bracketed match wins; a code with no entry
      // stays plain text.
      while (itemIterator.hasNext()) {
        ExpressionQQUtil.EmojInfo value = itemIterator
            .next();
        if (emojCode.equals(value.code) ) {
          float size = 17;
          // A textSize of -1 means the default 17; other values are taken as dp before conversion
          // to pixels.
          if(textSize != -1){
            size= textSize;
          }
          ImageSpan span =
              new ImageSpan(
                  context,
                  decodeSampledBitmapFromResource(
                      context.getResources(), value.resId,
                      dip2px(context, size),
                      dip2px(context, size)));
          result.setSpan(span, matcher.start(), matcher.end(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          break;
        }

      }

    }


    return result;

  }
}
