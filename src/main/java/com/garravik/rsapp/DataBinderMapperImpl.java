/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes that wrap
 * inflated views, under the DataBinderMapper contract of the Android data binding library. A
 * static SparseIntArray turns each R.layout id into a dense internal number from 1 to 95.
 * getDataBinder uses that number to pick one of two switch methods, which check the root view's
 * tag and build the matching binding. getLayoutId goes the other way, from a tag string back to an
 * R.layout id, through a HashMap, and convertBrIdToString turns a small integer into a property
 * name. Every table is filled in a static initializer, and the methods here only read them
 * afterwards.
 */
package com.garravik.rsapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garravik.rsapp.databinding.ActivityColumnBindingImpl;
import com.garravik.rsapp.databinding.ActivityFogotPassWordBindingImpl;
import com.garravik.rsapp.databinding.ActivityHomeMineBindingImpl;
import com.garravik.rsapp.databinding.ActivityHomeMsgBindingImpl;
import com.garravik.rsapp.databinding.ActivityHostHomeBindingImpl;
import com.garravik.rsapp.databinding.ActivityHuoDongBindingImpl;
import com.garravik.rsapp.databinding.ActivityImageViewPagerBindingImpl;
import com.garravik.rsapp.databinding.ActivityListenBooksBindingImpl;
import com.garravik.rsapp.databinding.ActivityListenSpeakListBindingImpl;
import com.garravik.rsapp.databinding.ActivityLoginAcivityBindingImpl;
import com.garravik.rsapp.databinding.ActivityMainBindingImpl;
import com.garravik.rsapp.databinding.ActivityMineColletBindingImpl;
import com.garravik.rsapp.databinding.ActivityMineMsgListBindingImpl;
import com.garravik.rsapp.databinding.ActivityNewsBindingImpl;
import com.garravik.rsapp.databinding.ActivityNoteDetailBindingImpl;
import com.garravik.rsapp.databinding.ActivityPrivateLetterBindingImpl;
import com.garravik.rsapp.databinding.ActivityPublichTextPicBindingImpl;
import com.garravik.rsapp.databinding.ActivityPublishActBindingImpl;
import com.garravik.rsapp.databinding.ActivityPublishVoiceBindingImpl;
import com.garravik.rsapp.databinding.ActivityRegistBindingImpl;
import com.garravik.rsapp.databinding.ActivityShareBindingImpl;
import com.garravik.rsapp.databinding.ActivityStoryDetailBindingImpl;
import com.garravik.rsapp.databinding.ActivityTopicDiscussDetailBindingImpl;
import com.garravik.rsapp.databinding.ActivityVideoBindingImpl;
import com.garravik.rsapp.databinding.ActivityVideoCollectionBindingImpl;
import com.garravik.rsapp.databinding.ActivityVideoPlayBindingImpl;
import com.garravik.rsapp.databinding.ActivityWebViewBindingImpl;
import com.garravik.rsapp.databinding.AdapterActItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterActivityListBindingImpl;
import com.garravik.rsapp.databinding.AdapterCommentListBindingImpl;
import com.garravik.rsapp.databinding.AdapterFollowCommunityItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterFollowHostItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeActivityBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeActivityItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeGrideBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeGrideItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeListenspeakBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeListenspeakItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeLkspeakBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeLkspeakItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeLooperBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeMoreBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeWeichatBindingImpl;
import com.garravik.rsapp.databinding.AdapterHomeWeichatItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterListenBookBindingImpl;
import com.garravik.rsapp.databinding.AdapterListenspeakListLivingBindingImpl;
import com.garravik.rsapp.databinding.AdapterListenspeakListNormalBindingImpl;
import com.garravik.rsapp.databinding.AdapterListenspeakListSortBindingImpl;
import com.garravik.rsapp.databinding.AdapterMineMsgItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterNewsBindingImpl;
import com.garravik.rsapp.databinding.AdapterNinePicItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterNoteCommentItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemLeftimgBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemLefttextBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemLeftvoiceBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemRightimgBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemRighttextBindingImpl;
import com.garravik.rsapp.databinding.AdapterPersonSersionItemRightvoiceBindingImpl;
import com.garravik.rsapp.databinding.AdapterPublishImgBindingImpl;
import com.garravik.rsapp.databinding.AdapterStoryAudioBindingImpl;
import com.garravik.rsapp.databinding.AdapterStoryTopBindingImpl;
import com.garravik.rsapp.databinding.AdapterStringCommentBindingImpl;
import com.garravik.rsapp.databinding.AdapterSystemMsgItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterTopicDiscussListBindingImpl;
import com.garravik.rsapp.databinding.AdapterTopicItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterTopicListBindingImpl;
import com.garravik.rsapp.databinding.AdapterTopicTopBindingImpl;
import com.garravik.rsapp.databinding.AdapterVideoCollectionBindingImpl;
import com.garravik.rsapp.databinding.AdapterVideoCollectionItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterVideoCommentBindingImpl;
import com.garravik.rsapp.databinding.AdapterVideoListBindingImpl;
import com.garravik.rsapp.databinding.AdapterVideoListItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterWechatListItemBindingImpl;
import com.garravik.rsapp.databinding.AdapterWespeakImgBindingImpl;
import com.garravik.rsapp.databinding.FragmentColumnBindingImpl;
import com.garravik.rsapp.databinding.FragmentListenspeakListBindingImpl;
import com.garravik.rsapp.databinding.FragmentMineFollowCommunityBindingImpl;
import com.garravik.rsapp.databinding.FragmentMineFollowHostBindingImpl;
import com.garravik.rsapp.databinding.FragmentMineMsgBindingImpl;
import com.garravik.rsapp.databinding.FragmentSoundBindingImpl;
import com.garravik.rsapp.databinding.FragmentSysMsgBindingImpl;
import com.garravik.rsapp.databinding.FragmentTopicBindingImpl;
import com.garravik.rsapp.databinding.FragmentVideoCommentBindingImpl;
import com.garravik.rsapp.databinding.FragmentVideoDescBindingImpl;
import com.garravik.rsapp.databinding.FragmentWespeakBindingImpl;
import com.garravik.rsapp.databinding.LayoutCommonTitleBindingImpl;
import com.garravik.rsapp.databinding.LayoutErrorDataBindingImpl;
import com.garravik.rsapp.databinding.LayoutInputviewBindingImpl;
import com.garravik.rsapp.databinding.LayoutPubCommentBindingImpl;
import com.garravik.rsapp.databinding.LayoutPublicNumberBindingImpl;
import com.garravik.rsapp.databinding.LayoutTitleBarBindingImpl;
import com.garravik.rsapp.databinding.LayoutVoicePlayBindingImpl;
import com.garravik.rsapp.databinding.LayoutVoicePlayRightBindingImpl;
import com.garravik.rsapp.databinding.PresenterWechatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the application module's mapper: the binding library calls the overridden methods with
 * an R.layout id or a tag string and gets back a binding, a layout id, a property name or the list
 * of other mappers to consult. The instance keeps no fields of its own; all state lives in static
 * tables that are built once when the class loads, so any number of instances see the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads a 0 as "not one of this module's layouts". Giving a
   * real layout the number 0 would make it impossible to tell apart from an unknown id, and that
   * layout would always get a null binding.
   */
  private static final int LAYOUT_ACTIVITYCOLUMN = 1;

  /**
   * Each constant is one more than the one before, so the numbers form an unbroken range from 1 to
   * 95. The split between the two builder methods depends on this: (internalId - 1) / 50 gives 0
   * for ids 1 to 50 and 1 for ids 51 to 95. A gap or a repeated number would send a layout to the
   * wrong switch, or let two layouts share a case.
   */
  private static final int LAYOUT_ACTIVITYFOGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYHOMEMINE = 3;

  private static final int LAYOUT_ACTIVITYHOMEMSG = 4;

  private static final int LAYOUT_ACTIVITYHOSTHOME = 5;

  private static final int LAYOUT_ACTIVITYHUODONG = 6;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWPAGER = 7;

  private static final int LAYOUT_ACTIVITYLISTENBOOKS = 8;

  private static final int LAYOUT_ACTIVITYLISTENSPEAKLIST = 9;

  /**
   * Odd spellings in layout names, such as "acivity" here or "fogot" and "collet" nearby, are part
   * of the resource names themselves. They must match R.layout, the tag strings and the binding
   * class names exactly, so renaming a constant alone changes nothing, while renaming a layout
   * file means changing all of these places together.
   */
  private static final int LAYOUT_ACTIVITYLOGINACIVITY = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMINECOLLET = 12;

  private static final int LAYOUT_ACTIVITYMINEMSGLIST = 13;

  private static final int LAYOUT_ACTIVITYNEWS = 14;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPRIVATELETTER = 16;

  private static final int LAYOUT_ACTIVITYPUBLICHTEXTPIC = 17;

  private static final int LAYOUT_ACTIVITYPUBLISHACT = 18;

  private static final int LAYOUT_ACTIVITYPUBLISHVOICE = 19;

  private static final int LAYOUT_ACTIVITYREGIST = 20;

  private static final int LAYOUT_ACTIVITYSHARE = 21;

  private static final int LAYOUT_ACTIVITYSTORYDETAIL = 22;

  private static final int LAYOUT_ACTIVITYTOPICDISCUSSDETAIL = 23;

  private static final int LAYOUT_ACTIVITYVIDEO = 24;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTION = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  /**
   * Numbering carries on without a break from the activity layouts (1 to 27) into the adapter
   * layouts (28 to 75). The groups are in alphabetical order by layout name, which decides which
   * switch method each one lands in, but the code does not depend on that order beyond the
   * constants being unique and unbroken.
   */
  private static final int LAYOUT_ADAPTERACTITEM = 28;

  private static final int LAYOUT_ADAPTERACTIVITYLIST = 29;

  private static final int LAYOUT_ADAPTERCOMMENTLIST = 30;

  private static final int LAYOUT_ADAPTERFOLLOWCOMMUNITYITEM = 31;

  private static final int LAYOUT_ADAPTERFOLLOWHOSTITEM = 32;

  private static final int LAYOUT_ADAPTERHOMEACTIVITY = 33;

  private static final int LAYOUT_ADAPTERHOMEACTIVITYITEM = 34;

  private static final int LAYOUT_ADAPTERHOMEGRIDE = 35;

  private static final int LAYOUT_ADAPTERHOMEGRIDEITEM = 36;

  private static final int LAYOUT_ADAPTERHOMELISTENSPEAK = 37;

  private static final int LAYOUT_ADAPTERHOMELISTENSPEAKITEM = 38;

  private static final int LAYOUT_ADAPTERHOMELKSPEAK = 39;

  private static final int LAYOUT_ADAPTERHOMELKSPEAKITEM = 40;

  private static final int LAYOUT_ADAPTERHOMELOOPER = 41;

  private static final int LAYOUT_ADAPTERHOMEMORE = 42;

  private static final int LAYOUT_ADAPTERHOMEWEICHAT = 43;

  private static final int LAYOUT_ADAPTERHOMEWEICHATITEM = 44;

  private static final int LAYOUT_ADAPTERLISTENBOOK = 45;

  private static final int LAYOUT_ADAPTERLISTENSPEAKLISTLIVING = 46;

  private static final int LAYOUT_ADAPTERLISTENSPEAKLISTNORMAL = 47;

  private static final int LAYOUT_ADAPTERLISTENSPEAKLISTSORT = 48;

  private static final int LAYOUT_ADAPTERMINEMSGITEM = 49;

  /**
   * LAYOUT_ADAPTERNEWS, number 50, is the last layout that internalGetViewDataBinding0 handles:
   * (50 - 1) / 50 = 0 in integer division. Adding a layout whose name sorts before this one would
   * push adapter_news to 51, so its case would have to move into internalGetViewDataBinding1 as
   * well.
   */
  private static final int LAYOUT_ADAPTERNEWS = 50;

  /**
   * Number 51 is the first value routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. Every
   * constant from here through 95 must have its case in that second method, because getDataBinder
   * never offers these numbers to the first one.
   */
  private static final int LAYOUT_ADAPTERNINEPICITEM = 51;

  private static final int LAYOUT_ADAPTERNOTECOMMENTITEM = 52;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEM = 53;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEMLEFTIMG = 54;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEMLEFTTEXT = 55;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEMLEFTVOICE = 56;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTIMG = 57;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTTEXT = 58;

  private static final int LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTVOICE = 59;

  private static final int LAYOUT_ADAPTERPUBLISHIMG = 60;

  private static final int LAYOUT_ADAPTERSTORYAUDIO = 61;

  private static final int LAYOUT_ADAPTERSTORYTOP = 62;

  private static final int LAYOUT_ADAPTERSTRINGCOMMENT = 63;

  private static final int LAYOUT_ADAPTERSYSTEMMSGITEM = 64;

  private static final int LAYOUT_ADAPTERTOPICDISCUSSLIST = 65;

  private static final int LAYOUT_ADAPTERTOPICITEM = 66;

  private static final int LAYOUT_ADAPTERTOPICLIST = 67;

  private static final int LAYOUT_ADAPTERTOPICTOP = 68;

  private static final int LAYOUT_ADAPTERVIDEOCOLLECTION = 69;

  private static final int LAYOUT_ADAPTERVIDEOCOLLECTIONITEM = 70;

  private static final int LAYOUT_ADAPTERVIDEOCOMMENT = 71;

  private static final int LAYOUT_ADAPTERVIDEOLIST = 72;

  private static final int LAYOUT_ADAPTERVIDEOLISTITEM = 73;

  private static final int LAYOUT_ADAPTERWECHATLISTITEM = 74;

  private static final int LAYOUT_ADAPTERWESPEAKIMG = 75;

  /**
   * Fragment layouts take the numbers 76 to 86 and the shared "layout_" pieces take 87 to 94. All
   * of them fall in the second bucket, since (76 - 1) / 50 and (94 - 1) / 50 both come to 1.
   */
  private static final int LAYOUT_FRAGMENTCOLUMN = 76;

  private static final int LAYOUT_FRAGMENTLISTENSPEAKLIST = 77;

  private static final int LAYOUT_FRAGMENTMINEFOLLOWCOMMUNITY = 78;

  private static final int LAYOUT_FRAGMENTMINEFOLLOWHOST = 79;

  private static final int LAYOUT_FRAGMENTMINEMSG = 80;

  private static final int LAYOUT_FRAGMENTSOUND = 81;

  private static final int LAYOUT_FRAGMENTSYSMSG = 82;

  private static final int LAYOUT_FRAGMENTTOPIC = 83;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 84;

  private static final int LAYOUT_FRAGMENTVIDEODESC = 85;

  private static final int LAYOUT_FRAGMENTWESPEAK = 86;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 87;

  private static final int LAYOUT_LAYOUTERRORDATA = 88;

  private static final int LAYOUT_LAYOUTINPUTVIEW = 89;

  private static final int LAYOUT_LAYOUTPUBCOMMENT = 90;

  private static final int LAYOUT_LAYOUTPUBLICNUMBER = 91;

  private static final int LAYOUT_LAYOUTTITLEBAR = 92;

  private static final int LAYOUT_LAYOUTVOICEPLAY = 93;

  private static final int LAYOUT_LAYOUTVOICEPLAYRIGHT = 94;

  /**
   * Number 95 is the highest internal id, and it matches the starting capacity of the lookup table
   * below and of the tag map. With 95 the bucket index is (95 - 1) / 50 = 1, so getDataBinder only
   * ever needs cases 0 and 1. Past 100, a bucket 2 and a third builder method would be needed.
   */
  private static final int LAYOUT_PRESENTERWECHAT = 95;

  /**
   * Translates an R.layout resource id (the key) into the internal number from 1 to 95 (the
   * value). SparseIntArray keeps its keys in a sorted int array and finds them by binary search,
   * so a lookup costs about log2(95), roughly 7 comparisons, and needs no Integer boxing. The
   * starting capacity of 95 matches the number of entries, so filling the table should not require
   * it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs a resource id with its internal constant, one call per layout, run once when
    // the class loads. Because the resource id is the key, two layouts can never share an entry. A
    // layout that has a constant and a case below but no put here would still never be built,
    // since its resource id would look up to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column, LAYOUT_ACTIVITYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fogot_pass_word, LAYOUT_ACTIVITYFOGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_mine, LAYOUT_ACTIVITYHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_msg, LAYOUT_ACTIVITYHOMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_home, LAYOUT_ACTIVITYHOSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong, LAYOUT_ACTIVITYHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view_pager, LAYOUT_ACTIVITYIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listen_books, LAYOUT_ACTIVITYLISTENBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listen_speak_list, LAYOUT_ACTIVITYLISTENSPEAKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_acivity, LAYOUT_ACTIVITYLOGINACIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_collet, LAYOUT_ACTIVITYMINECOLLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_msg_list, LAYOUT_ACTIVITYMINEMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_letter, LAYOUT_ACTIVITYPRIVATELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publich_text_pic, LAYOUT_ACTIVITYPUBLICHTEXTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_act, LAYOUT_ACTIVITYPUBLISHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_voice, LAYOUT_ACTIVITYPUBLISHVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detail, LAYOUT_ACTIVITYSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_discuss_detail, LAYOUT_ACTIVITYTOPICDISCUSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_collection, LAYOUT_ACTIVITYVIDEOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    // The activity group ends here at internal number 27, and the adapter group begins on the next
    // line. The order of the puts does not matter for lookups, because SparseIntArray sorts its
    // keys as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_act_item, LAYOUT_ADAPTERACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activity_list, LAYOUT_ADAPTERACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_list, LAYOUT_ADAPTERCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_follow_community_item, LAYOUT_ADAPTERFOLLOWCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_follow_host_item, LAYOUT_ADAPTERFOLLOWHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_activity, LAYOUT_ADAPTERHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_activity_item, LAYOUT_ADAPTERHOMEACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_gride, LAYOUT_ADAPTERHOMEGRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_gride_item, LAYOUT_ADAPTERHOMEGRIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_listenspeak, LAYOUT_ADAPTERHOMELISTENSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_listenspeak_item, LAYOUT_ADAPTERHOMELISTENSPEAKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_lkspeak, LAYOUT_ADAPTERHOMELKSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_lkspeak_item, LAYOUT_ADAPTERHOMELKSPEAKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_looper, LAYOUT_ADAPTERHOMELOOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_more, LAYOUT_ADAPTERHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_weichat, LAYOUT_ADAPTERHOMEWEICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_weichat_item, LAYOUT_ADAPTERHOMEWEICHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listen_book, LAYOUT_ADAPTERLISTENBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listenspeak_list_living, LAYOUT_ADAPTERLISTENSPEAKLISTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listenspeak_list_normal, LAYOUT_ADAPTERLISTENSPEAKLISTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listenspeak_list_sort, LAYOUT_ADAPTERLISTENSPEAKLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_msg_item, LAYOUT_ADAPTERMINEMSGITEM);
    // Boundary entry: adapter_news gets 50, so it is the last layout served by the first switch
    // method, and the next entry, adapter_nine_pic_item, is the first served by the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news, LAYOUT_ADAPTERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nine_pic_item, LAYOUT_ADAPTERNINEPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_note_comment_item, LAYOUT_ADAPTERNOTECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item, LAYOUT_ADAPTERPERSONSERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item_leftimg, LAYOUT_ADAPTERPERSONSERSIONITEMLEFTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item_lefttext, LAYOUT_ADAPTERPERSONSERSIONITEMLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item_leftvoice, LAYOUT_ADAPTERPERSONSERSIONITEMLEFTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item_rightimg, LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item_righttext, LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_sersion_item_rightvoice, LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_publish_img, LAYOUT_ADAPTERPUBLISHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_audio, LAYOUT_ADAPTERSTORYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_story_top, LAYOUT_ADAPTERSTORYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_string_comment, LAYOUT_ADAPTERSTRINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_msg_item, LAYOUT_ADAPTERSYSTEMMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_topic_discuss_list, LAYOUT_ADAPTERTOPICDISCUSSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_topic_item, LAYOUT_ADAPTERTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_topic_list, LAYOUT_ADAPTERTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_topic_top, LAYOUT_ADAPTERTOPICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_collection, LAYOUT_ADAPTERVIDEOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_collection_item, LAYOUT_ADAPTERVIDEOCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_comment, LAYOUT_ADAPTERVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_list, LAYOUT_ADAPTERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_list_item, LAYOUT_ADAPTERVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wechat_list_item, LAYOUT_ADAPTERWECHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wespeak_img, LAYOUT_ADAPTERWESPEAKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column, LAYOUT_FRAGMENTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listenspeak_list, LAYOUT_FRAGMENTLISTENSPEAKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow_community, LAYOUT_FRAGMENTMINEFOLLOWCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow_host, LAYOUT_FRAGMENTMINEFOLLOWHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_msg, LAYOUT_FRAGMENTMINEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound, LAYOUT_FRAGMENTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_msg, LAYOUT_FRAGMENTSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_desc, LAYOUT_FRAGMENTVIDEODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wespeak, LAYOUT_FRAGMENTWESPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_data, LAYOUT_LAYOUTERRORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inputview, LAYOUT_LAYOUTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pub_comment, LAYOUT_LAYOUTPUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_public_number, LAYOUT_LAYOUTPUBLICNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_play, LAYOUT_LAYOUTVOICEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_play_right, LAYOUT_LAYOUTVOICEPLAYRIGHT);
    // Last entry, presenter_wechat, number 95. After this block the table has 95 entries, one for
    // each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presenter_wechat, LAYOUT_PRESENTERWECHAT);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. The switch picks the layout, and the tag string
   * is checked before any constructor runs, so a view inflated from a different layout, or from a
   * different variant of the same layout, is refused with an exception and never wrapped in the
   * wrong class. The bindingComponent and the view go straight to the constructor. A number
   * outside 1 to 50 matches no case and falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The switch compares the internal number, not the R.layout id. Resource ids are not constants
    // that a switch could use in every build setup, while the internal numbers are plain
    // compile-time constants and form a tight range.
    switch(internalId) {
      // Every case has the same shape: compare the expected tag string with the tag, construct on
      // a match, otherwise throw. The literal is on the left of equals, so a tag that is not a
      // String, for example an Integer, simply fails to match and leads to the exception instead
      // of a ClassCastException or NullPointerException.
      case  LAYOUT_ACTIVITYCOLUMN: {
        // The expected tag is the layout's folder and name followed by "_0". getLayoutId maps this
        // same string back to R.layout.activity_column, so the two tables must stay in step when a
        // layout is renamed.
        if ("layout/activity_column_0".equals(tag)) {
          return new ActivityColumnBindingImpl(bindingComponent, view);
        }
        // The message names the layout and shows the tag that was received, which helps tell apart
        // a view from another layout and a view whose tag was overwritten after inflation. Because
        // the throw follows the if directly, a case never falls through into the next layout's
        // case.
        throw new IllegalArgumentException("The tag for activity_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOGOTPASSWORD: {
        if ("layout/activity_fogot_pass_word_0".equals(tag)) {
          return new ActivityFogotPassWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fogot_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEMINE: {
        if ("layout/activity_home_mine_0".equals(tag)) {
          return new ActivityHomeMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEMSG: {
        if ("layout/activity_home_msg_0".equals(tag)) {
          return new ActivityHomeMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOSTHOME: {
        if ("layout/activity_host_home_0".equals(tag)) {
          return new ActivityHostHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUODONG: {
        if ("layout/activity_huo_dong_0".equals(tag)) {
          return new ActivityHuoDongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_huo_dong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWPAGER: {
        if ("layout/activity_image_view_pager_0".equals(tag)) {
          return new ActivityImageViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view_pager is invalid. Received: " + tag);
      }
      // Names like activity_listen_books and activity_listen_speak_list differ only in their
      // middle words, so this case must compare the whole tag string. A prefix or contains check
      // could let one layout's view match another layout's tag.
      case  LAYOUT_ACTIVITYLISTENBOOKS: {
        if ("layout/activity_listen_books_0".equals(tag)) {
          return new ActivityListenBooksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTENSPEAKLIST: {
        if ("layout/activity_listen_speak_list_0".equals(tag)) {
          return new ActivityListenSpeakListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen_speak_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINACIVITY: {
        if ("layout/activity_login_acivity_0".equals(tag)) {
          return new ActivityLoginAcivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_acivity is invalid. Received: " + tag);
      }
      // activity_main, number 11, works like any other entry: no layout gets special treatment,
      // and the tag check applies to the main screen just as it does to list items.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOLLET: {
        if ("layout/activity_mine_collet_0".equals(tag)) {
          return new ActivityMineColletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_collet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEMSGLIST: {
        if ("layout/activity_mine_msg_list_0".equals(tag)) {
          return new ActivityMineMsgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEDETAIL: {
        if ("layout/activity_note_detail_0".equals(tag)) {
          return new ActivityNoteDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATELETTER: {
        if ("layout/activity_private_letter_0".equals(tag)) {
          return new ActivityPrivateLetterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICHTEXTPIC: {
        if ("layout/activity_publich_text_pic_0".equals(tag)) {
          return new ActivityPublichTextPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publich_text_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHACT: {
        if ("layout/activity_publish_act_0".equals(tag)) {
          return new ActivityPublishActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHVOICE: {
        if ("layout/activity_publish_voice_0".equals(tag)) {
          return new ActivityPublishVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYDETAIL: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDISCUSSDETAIL: {
        if ("layout/activity_topic_discuss_detail_0".equals(tag)) {
          return new ActivityTopicDiscussDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_discuss_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOLLECTION: {
        if ("layout/activity_video_collection_0".equals(tag)) {
          return new ActivityVideoCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Adapter item layouts start here. They are handled in the same way as activity roots, so
      // each item view given to this mapper must still carry its "layout/..._0" tag, or the null
      // tag check in getDataBinder throws first.
      case  LAYOUT_ADAPTERACTITEM: {
        if ("layout/adapter_act_item_0".equals(tag)) {
          return new AdapterActItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_act_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERACTIVITYLIST: {
        if ("layout/adapter_activity_list_0".equals(tag)) {
          return new AdapterActivityListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMMENTLIST: {
        if ("layout/adapter_comment_list_0".equals(tag)) {
          return new AdapterCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLLOWCOMMUNITYITEM: {
        if ("layout/adapter_follow_community_item_0".equals(tag)) {
          return new AdapterFollowCommunityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_follow_community_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLLOWHOSTITEM: {
        if ("layout/adapter_follow_host_item_0".equals(tag)) {
          return new AdapterFollowHostItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_follow_host_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEACTIVITY: {
        if ("layout/adapter_home_activity_0".equals(tag)) {
          return new AdapterHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEACTIVITYITEM: {
        if ("layout/adapter_home_activity_item_0".equals(tag)) {
          return new AdapterHomeActivityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEGRIDE: {
        if ("layout/adapter_home_gride_0".equals(tag)) {
          return new AdapterHomeGrideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_gride is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEGRIDEITEM: {
        if ("layout/adapter_home_gride_item_0".equals(tag)) {
          return new AdapterHomeGrideItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_gride_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELISTENSPEAK: {
        if ("layout/adapter_home_listenspeak_0".equals(tag)) {
          return new AdapterHomeListenspeakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_listenspeak is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELISTENSPEAKITEM: {
        if ("layout/adapter_home_listenspeak_item_0".equals(tag)) {
          return new AdapterHomeListenspeakItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_listenspeak_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELKSPEAK: {
        if ("layout/adapter_home_lkspeak_0".equals(tag)) {
          return new AdapterHomeLkspeakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_lkspeak is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELKSPEAKITEM: {
        if ("layout/adapter_home_lkspeak_item_0".equals(tag)) {
          return new AdapterHomeLkspeakItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_lkspeak_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMELOOPER: {
        if ("layout/adapter_home_looper_0".equals(tag)) {
          return new AdapterHomeLooperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_looper is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEMORE: {
        if ("layout/adapter_home_more_0".equals(tag)) {
          return new AdapterHomeMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEWEICHAT: {
        if ("layout/adapter_home_weichat_0".equals(tag)) {
          return new AdapterHomeWeichatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_weichat is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEWEICHATITEM: {
        if ("layout/adapter_home_weichat_item_0".equals(tag)) {
          return new AdapterHomeWeichatItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_weichat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTENBOOK: {
        if ("layout/adapter_listen_book_0".equals(tag)) {
          return new AdapterListenBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_listen_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTENSPEAKLISTLIVING: {
        if ("layout/adapter_listenspeak_list_living_0".equals(tag)) {
          return new AdapterListenspeakListLivingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_listenspeak_list_living is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTENSPEAKLISTNORMAL: {
        if ("layout/adapter_listenspeak_list_normal_0".equals(tag)) {
          return new AdapterListenspeakListNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_listenspeak_list_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTENSPEAKLISTSORT: {
        if ("layout/adapter_listenspeak_list_sort_0".equals(tag)) {
          return new AdapterListenspeakListSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_listenspeak_list_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMINEMSGITEM: {
        if ("layout/adapter_mine_msg_item_0".equals(tag)) {
          return new AdapterMineMsgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_msg_item is invalid. Received: " + tag);
      }
      // Last case of the first method. Moving a layout between the two methods needs its number,
      // its put, its case and the bucket arithmetic in getDataBinder to stay consistent, because
      // getDataBinder only chooses the method from the number.
      case  LAYOUT_ADAPTERNEWS: {
        if ("layout/adapter_news_0".equals(tag)) {
          return new AdapterNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_news is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not a number from 1 to 50. getDataBinder never sends such a
    // value here, so null is only returned if this method is called directly with a number it does
    // not handle. Callers must be ready for null and not read it as "tag mismatch", which always
    // throws.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 95, with the same tag check and exception as the
   * first method. The constants were divided into two methods by number only, so which layouts are
   * in this one follows from where their names fall in alphabetical order, not from what kind of
   * screen they belong to.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Entry point of the second bucket. For example, a view inflated from
      // R.layout.adapter_nine_pic_item looks up to 51, getDataBinder computes (51 - 1) / 50 = 1,
      // and control arrives here, where the tag "layout/adapter_nine_pic_item_0" must match before
      // AdapterNinePicItemBindingImpl is created.
      case  LAYOUT_ADAPTERNINEPICITEM: {
        if ("layout/adapter_nine_pic_item_0".equals(tag)) {
          return new AdapterNinePicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nine_pic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOTECOMMENTITEM: {
        if ("layout/adapter_note_comment_item_0".equals(tag)) {
          return new AdapterNoteCommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_note_comment_item is invalid. Received: " + tag);
      }
      // Seven related layouts follow, a base item and left or right variants for images, text and
      // voice. Each has its own number, tag and binding class, so a view built from one variant
      // cannot be bound as another. The checks reject a view tagged for a sibling layout.
      case  LAYOUT_ADAPTERPERSONSERSIONITEM: {
        if ("layout/adapter_person_sersion_item_0".equals(tag)) {
          return new AdapterPersonSersionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERSONSERSIONITEMLEFTIMG: {
        if ("layout/adapter_person_sersion_item_leftimg_0".equals(tag)) {
          return new AdapterPersonSersionItemLeftimgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item_leftimg is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERSONSERSIONITEMLEFTTEXT: {
        if ("layout/adapter_person_sersion_item_lefttext_0".equals(tag)) {
          return new AdapterPersonSersionItemLefttextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item_lefttext is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERSONSERSIONITEMLEFTVOICE: {
        if ("layout/adapter_person_sersion_item_leftvoice_0".equals(tag)) {
          return new AdapterPersonSersionItemLeftvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item_leftvoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTIMG: {
        if ("layout/adapter_person_sersion_item_rightimg_0".equals(tag)) {
          return new AdapterPersonSersionItemRightimgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item_rightimg is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTTEXT: {
        if ("layout/adapter_person_sersion_item_righttext_0".equals(tag)) {
          return new AdapterPersonSersionItemRighttextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item_righttext is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPERSONSERSIONITEMRIGHTVOICE: {
        if ("layout/adapter_person_sersion_item_rightvoice_0".equals(tag)) {
          return new AdapterPersonSersionItemRightvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_person_sersion_item_rightvoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPUBLISHIMG: {
        if ("layout/adapter_publish_img_0".equals(tag)) {
          return new AdapterPublishImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_publish_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTORYAUDIO: {
        if ("layout/adapter_story_audio_0".equals(tag)) {
          return new AdapterStoryAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTORYTOP: {
        if ("layout/adapter_story_top_0".equals(tag)) {
          return new AdapterStoryTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_story_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTRINGCOMMENT: {
        if ("layout/adapter_string_comment_0".equals(tag)) {
          return new AdapterStringCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_string_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSYSTEMMSGITEM: {
        if ("layout/adapter_system_msg_item_0".equals(tag)) {
          return new AdapterSystemMsgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTOPICDISCUSSLIST: {
        if ("layout/adapter_topic_discuss_list_0".equals(tag)) {
          return new AdapterTopicDiscussListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_topic_discuss_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTOPICITEM: {
        if ("layout/adapter_topic_item_0".equals(tag)) {
          return new AdapterTopicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTOPICLIST: {
        if ("layout/adapter_topic_list_0".equals(tag)) {
          return new AdapterTopicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTOPICTOP: {
        if ("layout/adapter_topic_top_0".equals(tag)) {
          return new AdapterTopicTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_topic_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOCOLLECTION: {
        if ("layout/adapter_video_collection_0".equals(tag)) {
          return new AdapterVideoCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOCOLLECTIONITEM: {
        if ("layout/adapter_video_collection_item_0".equals(tag)) {
          return new AdapterVideoCollectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOCOMMENT: {
        if ("layout/adapter_video_comment_0".equals(tag)) {
          return new AdapterVideoCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLIST: {
        if ("layout/adapter_video_list_0".equals(tag)) {
          return new AdapterVideoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLISTITEM: {
        if ("layout/adapter_video_list_item_0".equals(tag)) {
          return new AdapterVideoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWECHATLISTITEM: {
        if ("layout/adapter_wechat_list_item_0".equals(tag)) {
          return new AdapterWechatListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wechat_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWESPEAKIMG: {
        if ("layout/adapter_wespeak_img_0".equals(tag)) {
          return new AdapterWespeakImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wespeak_img is invalid. Received: " + tag);
      }
      // Fragment root layouts are looked up like any other layout. The fragment's inflated root
      // view must carry the tag checked here, and because getDataBinder checks the tag for null
      // before choosing a method, an untagged root fails with "view must have a tag" rather than
      // the message below.
      case  LAYOUT_FRAGMENTCOLUMN: {
        if ("layout/fragment_column_0".equals(tag)) {
          return new FragmentColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTENSPEAKLIST: {
        if ("layout/fragment_listenspeak_list_0".equals(tag)) {
          return new FragmentListenspeakListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listenspeak_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFOLLOWCOMMUNITY: {
        if ("layout/fragment_mine_follow_community_0".equals(tag)) {
          return new FragmentMineFollowCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_follow_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFOLLOWHOST: {
        if ("layout/fragment_mine_follow_host_0".equals(tag)) {
          return new FragmentMineFollowHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_follow_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMSG: {
        if ("layout/fragment_mine_msg_0".equals(tag)) {
          return new FragmentMineMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOUND: {
        if ("layout/fragment_sound_0".equals(tag)) {
          return new FragmentSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSMSG: {
        if ("layout/fragment_sys_msg_0".equals(tag)) {
          return new FragmentSysMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
        if ("layout/fragment_video_comment_0".equals(tag)) {
          return new FragmentVideoCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODESC: {
        if ("layout/fragment_video_desc_0".equals(tag)) {
          return new FragmentVideoDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWESPEAK: {
        if ("layout/fragment_wespeak_0".equals(tag)) {
          return new FragmentWespeakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wespeak is invalid. Received: " + tag);
      }
      // The shared "layout_" pieces, such as title bars and voice players, are handled per layout
      // too. When one is included inside another layout, it is still checked against its own tag
      // and gets its own binding class here.
      case  LAYOUT_LAYOUTCOMMONTITLE: {
        if ("layout/layout_common_title_0".equals(tag)) {
          return new LayoutCommonTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORDATA: {
        if ("layout/layout_error_data_0".equals(tag)) {
          return new LayoutErrorDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTVIEW: {
        if ("layout/layout_inputview_0".equals(tag)) {
          return new LayoutInputviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_inputview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBCOMMENT: {
        if ("layout/layout_pub_comment_0".equals(tag)) {
          return new LayoutPubCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pub_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBLICNUMBER: {
        if ("layout/layout_public_number_0".equals(tag)) {
          return new LayoutPublicNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_public_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICEPLAY: {
        if ("layout/layout_voice_play_0".equals(tag)) {
          return new LayoutVoicePlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICEPLAYRIGHT: {
        if ("layout/layout_voice_play_right_0".equals(tag)) {
          return new LayoutVoicePlayRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_play_right is invalid. Received: " + tag);
      }
      // Final case, number 95. A new layout numbered 96 to 100 would go in this method after this
      // case. Beyond 100, getDataBinder would need a third bucket.
      case  LAYOUT_PRESENTERWECHAT: {
        if ("layout/presenter_wechat_0".equals(tag)) {
          return new PresenterWechatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for presenter_wechat is invalid. Received: " + tag);
      }
    }
    // Reached only for internal numbers outside 51 to 95, which getDataBinder does not route here.
    // As in the first method, null means "not handled by this method", while a wrong tag always
    // throws.
    return null;
  }

  /**
   * Main entry for a single root view. It looks up the internal number for layoutId, returns null
   * for a layout this module does not know, throws if the view has no tag, and otherwise hands the
   * work to the builder method for the number's bucket. Example: activity_main gives 11, (11 - 1)
   * / 50 = 0, so internalGetViewDataBinding0 checks the tag "layout/activity_main_0" and returns
   * an ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the key is missing, so a layout id from
    // another module, or any unrelated int, gives 0 here and never throws.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, as every constant is from 1 to 95. An unknown layout
    // skips the tag check completely and returns null, so the caller can try another mapper; an
    // untagged view of a foreign layout is therefore not an error here.
    if(internalId > 0) {
      // The tag set on the root view at inflation ties that view to a specific layout file. It is
      // read once and passed on, so both builder methods compare the same object.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as an unknown
      // layout. This check runs before any bucket is chosen, so it covers all 95 layouts the same
      // way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the range 1 to 95 into bucket 0 (numbers 1 to 50) or bucket 1 (51
      // to 95). Subtracting 1 first keeps 50 in bucket 0: (50 - 1) / 50 = 0, while 50 / 50 would
      // give 1. Similarly (51 - 1) / 50 = 1 and (95 - 1) / 50 = 1.
      switch((internalId - 1) / 50) {
        case 0: {
          // Bucket 0 goes to the method whose cases cover 1 to 50. Its result is returned
          // directly, so a tag mismatch leaves this method as that builder's
          // IllegalArgumentException.
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        case 1: {
          // Bucket 1 goes to the method whose cases cover 51 to 95. There is no default branch
          // because no number in the table gives any other bucket.
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for a layout id that is not in the table. Null tells the caller that this mapper
    // does not handle the layout; the wrong-tag and missing-tag cases always throw above and never
    // get here.
    return null;
  }

  /**
   * Version for a layout whose content is several root views. It first returns null for a null or
   * empty array, then looks up the layout number and requires a tag on the first view only. The
   * switch on the bucket holds only an empty case 0, so after these checks every path reaches the
   * final return null, and no binding is built for any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Testing for null and zero length before anything else means views[0] below is only read when
    // the array has at least one element, so an empty array never causes an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view version, so an unknown layoutId gives 0 and leads
    // straight to null without looking at the views' tags.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. Tags on later views in the array are not checked here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bucket arithmetic is the same as in the single-view version, but case 0 only breaks
      // and there is no case 1, so both buckets continue to the return null below.
      switch((internalId - 1) / 50) {
        case 0: {
          break;
        }
      }
    }
    // Every path that does not throw ends here, whether the array was empty, the layout was
    // unknown or the tag was present.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_main_0" to its R.layout id, using
   * the map in InnerLayoutIdLookup. Both a null tag and a tag not in the map give 0, which, like
   * the forward table, means "not one of this module's layouts", so callers get a plain int and
   * never a null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null. HashMap would accept a null key without error, but the explicit test
    // makes the "no tag" answer 0 without a map access.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, so a miss comes back as null and not 0. It has to be
    // caught before unboxing, or the conditional on the next line would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit and turns a miss into 0. For example, "layout/fragment_topic_0" gives
    // R.layout.fragment_topic, while "layout/fragment_topic_1" gives 0 because the map only holds
    // the "_0" form of each tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into its name, using the table in InnerBrLookup. The result comes
   * straight from SparseArray.get, which returns null for an id that has no entry, so callers must
   * handle null for any number the table does not cover.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default and no range check here. Ids 0 to 15 return the names listed in InnerBrLookup,
    // and anything else, including negative values, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and property ids this one does not cover. The list always
   * has exactly one element, a new instance of the mapper class in the library's baseAdapters
   * package, created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as the class declared in this file. An import would clash with it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of property names indexed by small integers, read only by convertBrIdToString.
   * As a nested class with its own static initializer, the table is filled when the holder class
   * is initialized, which the JVM does on its first use, that is, the first convertBrIdToString
   * call. Mapping bindings and tags never triggers it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to objects without boxing the keys. The initializer below fills
     * keys 0 through 15 with no gaps, so every id in that range returns a name and every other id
     * returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 holds the name "_all", and the other keys hold names used as variables or properties
      // in the layouts. The numbers are only meaningful together with the property ids the
      // bindings use, so a name's key must not be changed here alone.
      sKeys.put(0, "_all");
      // Keys 1 to 15 are not in alphabetical order. Since lookups go by key and not by position,
      // the order of these puts has no effect on the results.
      sKeys.put(1, "msgImgLeftViewModel");
      sKeys.put(2, "clickViewModel");
      sKeys.put(3, "msgTextRightViewModel");
      sKeys.put(4, "msgVoiceLeftViewModel");
      sKeys.put(5, "type");
      sKeys.put(6, "login");
      sKeys.put(7, "voiceViewModel");
      sKeys.put(8, "msgVoiceRightViewModel");
      // Names such as "plateName" and "selectedImgUrl" are returned exactly as written.
      // convertBrIdToString does no case conversion or prefixing, so these strings must match the
      // names in the layout expressions character for character.
      sKeys.put(9, "plateName");
      sKeys.put(10, "msgImgRightViewModel");
      sKeys.put(11, "msgTextLeftViewModel");
      sKeys.put(12, "selectedImgUrl");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "weImgUrl");
      // Last entry, key 15. After this block the array holds 16 names.
      sKeys.put(15, "thirdLogin");
    }
  }

  /**
   * Holds the tag-to-layout map read only by getLayoutId. As with InnerBrLookup, keeping it in its
   * own nested class means the map of 95 strings is built on the first getLayoutId call, not when
   * the outer class loads for binding work.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The key is the full tag string, including the "layout/" prefix and the "_0" suffix, and the
     * value is the R.layout id. The starting capacity of 95 equals the number of entries, but with
     * HashMap's default load factor of 0.75 the map still resizes once it holds more than 71
     * entries, which only costs time during the one-off fill.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each line here is the reverse of an INTERNAL_LAYOUT_ID_LOOKUP put and of a tag check in
      // the builder methods. For any layout, the tag in this map, the literal in its case, and its
      // resource id must agree, or getLayoutId and getDataBinder would disagree about which layout
      // a view belongs to.
      sKeys.put("layout/activity_column_0", R.layout.activity_column);
      sKeys.put("layout/activity_fogot_pass_word_0", R.layout.activity_fogot_pass_word);
      sKeys.put("layout/activity_home_mine_0", R.layout.activity_home_mine);
      sKeys.put("layout/activity_home_msg_0", R.layout.activity_home_msg);
      sKeys.put("layout/activity_host_home_0", R.layout.activity_host_home);
      sKeys.put("layout/activity_huo_dong_0", R.layout.activity_huo_dong);
      sKeys.put("layout/activity_image_view_pager_0", R.layout.activity_image_view_pager);
      sKeys.put("layout/activity_listen_books_0", R.layout.activity_listen_books);
      sKeys.put("layout/activity_listen_speak_list_0", R.layout.activity_listen_speak_list);
      sKeys.put("layout/activity_login_acivity_0", R.layout.activity_login_acivity);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_collet_0", R.layout.activity_mine_collet);
      sKeys.put("layout/activity_mine_msg_list_0", R.layout.activity_mine_msg_list);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_note_detail_0", R.layout.activity_note_detail);
      sKeys.put("layout/activity_private_letter_0", R.layout.activity_private_letter);
      sKeys.put("layout/activity_publich_text_pic_0", R.layout.activity_publich_text_pic);
      sKeys.put("layout/activity_publish_act_0", R.layout.activity_publish_act);
      sKeys.put("layout/activity_publish_voice_0", R.layout.activity_publish_voice);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_topic_discuss_detail_0", R.layout.activity_topic_discuss_detail);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_collection_0", R.layout.activity_video_collection);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_act_item_0", R.layout.adapter_act_item);
      sKeys.put("layout/adapter_activity_list_0", R.layout.adapter_activity_list);
      sKeys.put("layout/adapter_comment_list_0", R.layout.adapter_comment_list);
      sKeys.put("layout/adapter_follow_community_item_0", R.layout.adapter_follow_community_item);
      sKeys.put("layout/adapter_follow_host_item_0", R.layout.adapter_follow_host_item);
      sKeys.put("layout/adapter_home_activity_0", R.layout.adapter_home_activity);
      sKeys.put("layout/adapter_home_activity_item_0", R.layout.adapter_home_activity_item);
      sKeys.put("layout/adapter_home_gride_0", R.layout.adapter_home_gride);
      sKeys.put("layout/adapter_home_gride_item_0", R.layout.adapter_home_gride_item);
      sKeys.put("layout/adapter_home_listenspeak_0", R.layout.adapter_home_listenspeak);
      sKeys.put("layout/adapter_home_listenspeak_item_0", R.layout.adapter_home_listenspeak_item);
      sKeys.put("layout/adapter_home_lkspeak_0", R.layout.adapter_home_lkspeak);
      sKeys.put("layout/adapter_home_lkspeak_item_0", R.layout.adapter_home_lkspeak_item);
      sKeys.put("layout/adapter_home_looper_0", R.layout.adapter_home_looper);
      sKeys.put("layout/adapter_home_more_0", R.layout.adapter_home_more);
      sKeys.put("layout/adapter_home_weichat_0", R.layout.adapter_home_weichat);
      sKeys.put("layout/adapter_home_weichat_item_0", R.layout.adapter_home_weichat_item);
      sKeys.put("layout/adapter_listen_book_0", R.layout.adapter_listen_book);
      sKeys.put("layout/adapter_listenspeak_list_living_0", R.layout.adapter_listenspeak_list_living);
      sKeys.put("layout/adapter_listenspeak_list_normal_0", R.layout.adapter_listenspeak_list_normal);
      sKeys.put("layout/adapter_listenspeak_list_sort_0", R.layout.adapter_listenspeak_list_sort);
      sKeys.put("layout/adapter_mine_msg_item_0", R.layout.adapter_mine_msg_item);
      // adapter_news ends the first block of 50, as in the other tables. The order in a HashMap
      // has no effect on lookups, so this boundary matters only for the builder methods, not for
      // this map.
      sKeys.put("layout/adapter_news_0", R.layout.adapter_news);
      sKeys.put("layout/adapter_nine_pic_item_0", R.layout.adapter_nine_pic_item);
      sKeys.put("layout/adapter_note_comment_item_0", R.layout.adapter_note_comment_item);
      sKeys.put("layout/adapter_person_sersion_item_0", R.layout.adapter_person_sersion_item);
      sKeys.put("layout/adapter_person_sersion_item_leftimg_0", R.layout.adapter_person_sersion_item_leftimg);
      sKeys.put("layout/adapter_person_sersion_item_lefttext_0", R.layout.adapter_person_sersion_item_lefttext);
      sKeys.put("layout/adapter_person_sersion_item_leftvoice_0", R.layout.adapter_person_sersion_item_leftvoice);
      sKeys.put("layout/adapter_person_sersion_item_rightimg_0", R.layout.adapter_person_sersion_item_rightimg);
      sKeys.put("layout/adapter_person_sersion_item_righttext_0", R.layout.adapter_person_sersion_item_righttext);
      sKeys.put("layout/adapter_person_sersion_item_rightvoice_0", R.layout.adapter_person_sersion_item_rightvoice);
      sKeys.put("layout/adapter_publish_img_0", R.layout.adapter_publish_img);
      sKeys.put("layout/adapter_story_audio_0", R.layout.adapter_story_audio);
      sKeys.put("layout/adapter_story_top_0", R.layout.adapter_story_top);
      sKeys.put("layout/adapter_string_comment_0", R.layout.adapter_string_comment);
      sKeys.put("layout/adapter_system_msg_item_0", R.layout.adapter_system_msg_item);
      sKeys.put("layout/adapter_topic_discuss_list_0", R.layout.adapter_topic_discuss_list);
      sKeys.put("layout/adapter_topic_item_0", R.layout.adapter_topic_item);
      sKeys.put("layout/adapter_topic_list_0", R.layout.adapter_topic_list);
      sKeys.put("layout/adapter_topic_top_0", R.layout.adapter_topic_top);
      sKeys.put("layout/adapter_video_collection_0", R.layout.adapter_video_collection);
      sKeys.put("layout/adapter_video_collection_item_0", R.layout.adapter_video_collection_item);
      sKeys.put("layout/adapter_video_comment_0", R.layout.adapter_video_comment);
      sKeys.put("layout/adapter_video_list_0", R.layout.adapter_video_list);
      sKeys.put("layout/adapter_video_list_item_0", R.layout.adapter_video_list_item);
      sKeys.put("layout/adapter_wechat_list_item_0", R.layout.adapter_wechat_list_item);
      sKeys.put("layout/adapter_wespeak_img_0", R.layout.adapter_wespeak_img);
      sKeys.put("layout/fragment_column_0", R.layout.fragment_column);
      sKeys.put("layout/fragment_listenspeak_list_0", R.layout.fragment_listenspeak_list);
      sKeys.put("layout/fragment_mine_follow_community_0", R.layout.fragment_mine_follow_community);
      sKeys.put("layout/fragment_mine_follow_host_0", R.layout.fragment_mine_follow_host);
      sKeys.put("layout/fragment_mine_msg_0", R.layout.fragment_mine_msg);
      sKeys.put("layout/fragment_sound_0", R.layout.fragment_sound);
      sKeys.put("layout/fragment_sys_msg_0", R.layout.fragment_sys_msg);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_video_comment_0", R.layout.fragment_video_comment);
      sKeys.put("layout/fragment_video_desc_0", R.layout.fragment_video_desc);
      sKeys.put("layout/fragment_wespeak_0", R.layout.fragment_wespeak);
      sKeys.put("layout/layout_common_title_0", R.layout.layout_common_title);
      sKeys.put("layout/layout_error_data_0", R.layout.layout_error_data);
      sKeys.put("layout/layout_inputview_0", R.layout.layout_inputview);
      sKeys.put("layout/layout_pub_comment_0", R.layout.layout_pub_comment);
      sKeys.put("layout/layout_public_number_0", R.layout.layout_public_number);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_voice_play_0", R.layout.layout_voice_play);
      sKeys.put("layout/layout_voice_play_right_0", R.layout.layout_voice_play_right);
      // Final tag, matching internal number 95. A layout added elsewhere in this file also needs a
      // line here, or getLayoutId returns 0 for its tag even though getDataBinder can build it.
      sKeys.put("layout/presenter_wechat_0", R.layout.presenter_wechat);
    }
  }
}
