package com.garravik.rsapp.common.eventbean;

/**
 * Tag: 选择图片之后的更新
 */

public class SelectedPicEvent {
}
