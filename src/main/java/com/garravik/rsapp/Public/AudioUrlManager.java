/*
 * Builds live and replay stream URLs for the current programme and formats playback clock times.
 * Both URL builders read the programme held by MyMediaPlayer and pick one of two channels by its
 * type, so a programme must be set before either is called. getTime adds a seconds offset to an
 * H:M:S start time and pads the result to a fixed hour:minute:second form.
 */
package com.garravik.rsapp.Public;

import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.garravik.rsapp.adudioRecordManager.MyMediaPlayer;

import net.iharder.Base64;

public class AudioUrlManager {


    public static String getLiveUrl() {
        String strOnlineUrl;
        if(MyMediaPlayer.getProgramme().getType() == 0){
            strOnlineUrl = "http://www.fm-radio.example:443/dls/ra11007.mp3";
        }else{
            strOnlineUrl = "http://www.fm-radio.example:443/dls/ra11006.mp3";
        }
        return strOnlineUrl;
    }

    /**
     * The programme date must start with eight digits in yyyyMMdd order, or substring throws. It
     * is rewritten as yyyy-MM-dd, joined to beginTime by a space, Base64-encoded, and then
     * appended with ".mp3".
     */
    public static String getRecordUrl(String beginTime){
        String strOnlineUrl;

        if(MyMediaPlayer.getProgramme().getType() == 0){
            strOnlineUrl = "http://203.0.113.10:443/dls/rd11007_";
        }else{
            strOnlineUrl = "http://203.0.113.10:443/dls/rd11006_";
        }

        String time = MyMediaPlayer.getProgramme().getDate();
        time = time.substring(0,4) +"-"+ time.substring(4,6) + "-"+ time.substring(6,8);
        time = time +" "+ beginTime;

        strOnlineUrl = strOnlineUrl +Base64.encodeBytes(time.getBytes())+".mp3";
        return strOnlineUrl;
    }



    /**
     * Splits seconds into clock fields without zero padding, so 3725 gives 1:2:5 and 7 gives 00:7.
     */
    private static String second2TimeString(int second){

        String result = null;
        if(second < 60){
            result = "00:" + second;
        }else if(second < 60*60){
            int min = second/60;
            second = second - min *60;
            result = min + ":" +second;
        }else{
            int hour = second/(60*60);
            second = second -hour*60*60;

            int min = second/60;
            second = second - min *60;

            result = hour +":" + min + ":" +second;
        }
        return result;

    }

    public static String getTime(String beginTime, int second) {
        // 先按照：进行分隔
        int index = beginTime.indexOf(":");
        int index1 = beginTime.indexOf(":", index + 1);
        int hour = Integer.parseInt(beginTime.substring(0, index));
        int min = Integer.parseInt(beginTime.substring(index + 1, index1));
        int sec = Integer.parseInt(beginTime.substring(index1 + 1));
        // beginTime needs two colons, so 08:30:15 plus 90 seconds gives 28800 + 1800 + 15 + 90 =
        // 30705 seconds.
        int result = hour * 3600 + min * 60 + sec + second;
        String strResult = TimeFormatUtil.formatMs(result*1000);
        // A result shorter than six characters is taken to lack an hour field, so "00:" is
        // prepended. Otherwise an hour below ten gets a leading zero.
        if(strResult.length()<6){
            strResult = "00:" + strResult;
        }else{
            int index2 = strResult.indexOf(":");
            if(Integer.parseInt(strResult.substring(0,index2))<10){
                strResult = "0" + strResult;
            }
        }
        return strResult;
    }

}
