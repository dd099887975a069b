package com.garravik.rsapp.common.glide;

/**
 * 占位图类型
 */
public interface HolderType {
    /**
     * Keys into ImageLoader's default placeholder map. Only HEAD, RECTANGE and SQUARE have entries
     * there.
     */
    String HOLDER_HEAD = "HOLDER_HEAD";//头像
    String HOLDER_RECTANGE = "HOLDER_RECTANGE";//长方形
    String HOLDER_SQUARE = "HOLDER_SQUARE";//正方形

    String CUSTOM_TYPE = "CUSTOM_TYPE";// 自定义type
    String NO_HOLDER = "NO_HOLDER";// 没有占位图
}
