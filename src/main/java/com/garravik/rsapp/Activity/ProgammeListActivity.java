/*
 * Shows one day's programme schedule for two channels in two list views, with a tab switch between
 * them and a play bar for the programme the shared media player holds. Startup reads a date string
 * on a worker thread and then requests the 927 schedule. Its success handler formats the times,
 * fills the first list and only then requests the 1078 schedule for the same date, whose handler
 * closes the loading dialog and scrolls to the playing programme. The previous-day and next-day
 * buttons restart this same chain with a shifted date. EventBus events handled on the main thread
 * refresh or hide the play bar and pass progress on to the play bar layout.
 */
package com.garravik.rsapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garravik.rsapp.Apdter.ProgrammeAdpter;
import com.garravik.rsapp.CustomView.CircleImageView;
import com.garravik.rsapp.CustomView.PlayBarLayout;
import com.garravik.rsapp.NetInterface.ProtocolManager;
import com.garravik.rsapp.Public.Constants;
import com.garravik.rsapp.Public.Utility;
import com.garravik.rsapp.R;
import com.garravik.rsapp.adudioRecordManager.MyMediaPlayer;
import com.garravik.rsapp.datamanager.DataManager;
import com.garravik.rsapp.datatype.PorgrammeList;
import com.garravik.rsapp.volleyHelper.ApplicationController;
import com.garravik.rsapp.volleyHelper.GlobalProcessDialog;
import com.garravik.rsapp.volleyHelper.GsonRequest;
import com.garravik.rsapp.volleyHelper.VolleyErrorHelper;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProgammeListActivity extends Activity
{
	@BindView(R.id.previous_day)
	ImageView mPreviousDay;
	@BindView(R.id.date)
	TextView mDate;
	@BindView(R.id.next_day)
	ImageView mNextDay;
	@BindView(R.id.programme927)
	TextView mProgramme927;
	@BindView(R.id.programme1078)
	TextView mProgramme1078;
	@BindView(R.id.image_choosed)
	ImageView mImageChoosed;
	TextView mProgrammeName;
	TextView mProgrammeTime;
	ImageView mPlay;
	CircleImageView mImagePortrait;
	@BindView(R.id.list_content927)
	ListView mListContent927;
	@BindView(R.id.list_content1078)
	ListView mListContent1078;
	LinearLayout mLinContent;

	/**
	 * True while the 927 tab is selected. It starts true, so the 927 list shows first, and both
	 * response handlers and the scroll helper read it to decide which list is visible.
	 */
	boolean mChoose927 = true;
	/**
	 * Both lists are cleared and refilled on each response rather than replaced, and they are the
	 * lists searched when scrolling to the playing programme.
	 */
	List<PorgrammeList.Programme> mProgrammeList927 = new ArrayList<PorgrammeList.Programme>();
	List<PorgrammeList.Programme> mProgrammeList1078 = new ArrayList<PorgrammeList.Programme>();
	ProgrammeAdpter mProgrammeAdpter927;
	ProgrammeAdpter mProgrammeAdpter1078;
	/**
	 * Date of the schedule on screen. Its first eight characters are sliced 4/2/2 for display, and
	 * the day buttons compute the neighbouring day from it.
	 */
	String mStrDate = "";

	void HidePlayBar()
	{
		// The play bar views are not bound by ButterKnife, so they are looked up on every call.
		mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
		mLinContent.setVisibility(View.GONE);
	}
	/**
	 * Shows the play bar and fills it from MyMediaPlayer: the pause icon while playing and the
	 * play icon otherwise, the host portrait, the programme name, the channel name and the seek
	 * bar range.
	 */
	void updatePlayBar()
	{
		mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
		mProgrammeName = (TextView) findViewById(R.id.programme_name_bar);
		mProgrammeTime = (TextView) findViewById(R.id.programme_time_bar);
		mPlay = (ImageView) findViewById(R.id.play_bar);
		mImagePortrait = (CircleImageView) findViewById(R.id.image_portrait_bar);

		mLinContent.setVisibility(View.VISIBLE);

		if(MyMediaPlayer.getInstance().isPlaying())
		{
			mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pause_global));
		}
		else
		{
			mPlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play_global));
		}

		PorgrammeList.Programme item = MyMediaPlayer.getProgramme();
		// Only image paths of five or more characters are loaded, with ".." replaced by a host
		// prefix to form the URL; Picasso falls back to the default portrait while loading and on
		// error.
		if (!TextUtils.isEmpty(item.getJiemu_zhuchi_img()) && item.getJiemu_zhuchi_img().length()>=5)
		{
			String strUrl = item.getJiemu_zhuchi_img().replace("..", "http://media.example");
			Picasso.with(this).load(strUrl).placeholder(R.mipmap.icon_portrait_default).error(R.mipmap.icon_portrait_default).into(mImagePortrait);
		}
		else
		{
			mImagePortrait.setImageDrawable(getResources().getDrawable(R.mipmap.icon_portrait_default));
		}
		mProgrammeName.setText(item.getJiemu_name());

		// Type 0 maps to the 927 name, and any other value maps to the 1078 name.
		String channelName = item.getType() == 0 ? Constants.NAME_927 : Constants.NAME_1078;
		mProgrammeTime.setText(channelName);

		if(MyMediaPlayer.getProgramme()!=null)
		{
			SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
			// The seek bar range comes from PlayBarLayout's static mAllTime.
			seekBar.setMax(PlayBarLayout.mAllTime);
		}
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Pairs with the register call at the end of onCreate, so events stop arriving once the
		// activity is gone.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_progamme_list);
		ButterKnife.bind(this);

		TextView titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText("节目");

		// The dialog is closed by the 1078 success handler or by either error handler.
		GlobalProcessDialog.ShowProcessDialog(this,"数据加载中………");
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// The date is read on a worker thread, and the 927 request is queued from that
				// thread with the result.
				mStrDate = Utility.getWebsiteDatetime("http://www.baidu.com");
				getProgamme927(ProgammeListActivity.this, DataManager.getInstance().getUserId(),DataManager.getInstance().getToken(),mStrDate);
			}
		});
		thread.start();

		mLinContent = (LinearLayout) findViewById(R.id.lin_content_bar);
		// The play bar is filled only when the player already holds a programme.
		if(MyMediaPlayer.getProgramme()!=null)
		{
			updatePlayBar();
		}
		EventBus.getDefault().register(this);
	}
	/**
	 * A new Programme event redraws the play bar and the rows of both lists.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PorgrammeList.Programme event)
	{
		updatePlayBar();
		if (mProgrammeAdpter927 != null) mProgrammeAdpter927.notifyDataSetChanged();
		if (mProgrammeAdpter1078 != null) mProgrammeAdpter1078.notifyDataSetChanged();
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Boolean flag)
	{
		// Only true hides the bar, and false is ignored.
		if(flag)
		{
			HidePlayBar();
			if (mProgrammeAdpter927 != null) mProgrammeAdpter927.notifyDataSetChanged();
			if (mProgrammeAdpter1078 != null) mProgrammeAdpter1078.notifyDataSetChanged();
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEventMainThread(Integer event)
	{
		Log.e("event MainThread", "消息listactivity： " + event + "  thread: " + Thread.currentThread().getName());
		PlayBarLayout playBarLayout = (PlayBarLayout) findViewById(R.id.playBarLayout);
		playBarLayout.onProgressUpdated(event);
	}

	/**
	 * First stage of the load chain. The dialog is shown only if it is not already open, as it is
	 * at startup.
	 */
	private void getProgamme927(Context context,String userid,String token,final String strDate)
	{

		if (!GlobalProcessDialog.IsShowing())
		{
			GlobalProcessDialog.ShowProcessDialog(context,"数据加载中………");
		}
		//Response listener
		Response.Listener<PorgrammeList> myReqSuccessListener = new Response.Listener<PorgrammeList>()
		{
			@Override
			public void onResponse(PorgrammeList response)
			{
				mProgrammeList927.clear();
				mProgrammeList927.addAll(response.getProgrammeList());
				// HandleTime rewrites the items in place, so it runs exactly once on each freshly
				// fetched list.
				HandleTime(mProgrammeList927);
				mProgrammeAdpter927 = new ProgrammeAdpter(ProgammeListActivity.this, R.layout.item_programme,mProgrammeList927, Constants.TYPE_927);
				mListContent927.setAdapter(mProgrammeAdpter927);
				mProgrammeAdpter927.notifyDataSetChanged();
				// The 927 list is made visible only when its tab is selected; otherwise the
				// visibility is left unchanged.
				if (mChoose927)
				{
					mListContent927.setVisibility(View.VISIBLE);
					mListContent1078.setVisibility(View.INVISIBLE);
				}
				// The date is stored only on success, so after a failed day change the buttons
				// still step from the old date.
				mStrDate = strDate;
				DataManager.getInstance().setChooseDate(strDate);
				// A value starting with eight characters YYYYMMDD is shown as YYYY/MM/DD; fewer
				// than eight characters throws here.
				String tempdate = strDate.substring(0,4)+"/"+strDate.substring(4,6)+"/"+strDate.substring(6,8);
				mDate.setText(tempdate);

				// The 1078 request starts only after the 927 response, which keeps both lists on
				// the same date and the dialog open until both arrive.
				getProgamme1078(context, userid, token, strDate);
			}
		};
		Response.ErrorListener myReqFailListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				// On error the chain stops here, and the 1078 request is never sent.
				GlobalProcessDialog.StopProcessDialog();
				Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
			}
		};

		StringBuffer strBuf = new StringBuffer();
		// Parameters are appended with '&', so they join the query already carried by the base URL
		// for index 7.
		strBuf.append(ProtocolManager.getUrl(7));
		strBuf.append("&userid="+userid);
		strBuf.append("&token="+token);
		strBuf.append("&dt="+strDate);
		GsonRequest<PorgrammeList> myReq = new GsonRequest<PorgrammeList>(Request.Method.GET, strBuf.toString(),  PorgrammeList.class, myReqSuccessListener, myReqFailListener);
		ApplicationController.getInstance().addToRequestQueue(myReq);
	}

	/**
	 * Final stage of the chain; it loads the same date for the 1078 channel.
	 */
	private void getProgamme1078(Context context,String userid,String token,String strDate)
	{
		//Response listener
		Response.Listener<PorgrammeList> myReqSuccessListener = new Response.Listener<PorgrammeList>()
		{
			@Override
			public void onResponse(PorgrammeList response)
			{
				GlobalProcessDialog.StopProcessDialog();
				mProgrammeList1078.clear();
				mProgrammeList1078.addAll(response.getProgrammeList());
				HandleTime(mProgrammeList1078);
				mProgrammeAdpter1078 = new ProgrammeAdpter(ProgammeListActivity.this, R.layout.item_programme,mProgrammeList1078, Constants.TYPE_1078);
				mListContent1078.setAdapter(mProgrammeAdpter1078);
				// The 1078 list is shown only when its tab is selected, and the 927 list is then
				// removed with GONE.
				if (!mChoose927)
				{
					mListContent1078.setVisibility(View.VISIBLE);
					mListContent927.setVisibility(View.GONE);
				}
				// The scroll runs once both lists are filled.
				scroolPlayedRadio2Top();
			}
		};
		Response.ErrorListener myReqFailListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				GlobalProcessDialog.StopProcessDialog();
				Utility.ShowToast(ApplicationController.getInstance().getContext(), VolleyErrorHelper.getMessage(error));
			}
		};
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(ProtocolManager.getUrl(8));
		strBuf.append("&userid="+userid);
		strBuf.append("&token="+token);
		strBuf.append("&dt="+strDate);
		GsonRequest<PorgrammeList> myReq = new GsonRequest<PorgrammeList>(Request.Method.GET, strBuf.toString(),  PorgrammeList.class, myReqSuccessListener, myReqFailListener);
		ApplicationController.getInstance().addToRequestQueue(myReq);
	}

	@OnClick(R.id.programme927)
	void click927()
	{
		// Clicking the tab that is already selected does nothing.
		if (!mChoose927)
		{
			mChoose927 = true;
			mProgramme927.setTextColor(getResources().getColor(R.color.tone_color));
			mProgramme1078.setTextColor(getResources().getColor(R.color.grey2));

			AnimationSet animationSet = new AnimationSet(true);
			// Slides the indicator from one of its own widths to the right back to zero over 800
			// ms; fillAfter keeps it at the end position.
			TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
			translateAnimation.setDuration(800);
			animationSet.setFillAfter(true);
			animationSet.addAnimation(translateAnimation);
			mImageChoosed.startAnimation(animationSet);

			mListContent927.setVisibility(View.VISIBLE);
			mListContent1078.setVisibility(View.INVISIBLE);

			scroolPlayedRadio2Top();
		}
	}

	@OnClick(R.id.programme1078)
	void click1078()
	{
		if (mChoose927)
		{
			mChoose927 = false;
			mProgramme1078.setTextColor(getResources().getColor(R.color.tone_color));
			mProgramme927.setTextColor(getResources().getColor(R.color.grey2));

			AnimationSet animationSet = new AnimationSet(true);
			// The reverse slide moves the indicator from zero to one of its own widths to the
			// right.
			TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
			translateAnimation.setDuration(800);
			animationSet.setFillAfter(true);
			animationSet.addAnimation(translateAnimation);
			mImageChoosed.startAnimation(animationSet);

			mListContent927.setVisibility(View.GONE);
			mListContent1078.setVisibility(View.VISIBLE);

			scroolPlayedRadio2Top();
		}
	}

	@OnClick(R.id.previous_day)
	void previous_day()
	{
		String strDate = null;
		try {
			// Steps mStrDate back one day and reruns the two-request chain for that date.
			strDate = Utility.getPreviousDay(mStrDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		getProgamme927(this, DataManager.getInstance().getUserId(),DataManager.getInstance().getToken(),strDate);
	}

	@OnClick(R.id.next_day)
	void next_day()
	{
		String strDate = null;
		try {
			// Steps mStrDate forward one day and reruns the same chain.
			strDate = Utility.getNextDay(mStrDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		getProgamme927(this, DataManager.getInstance().getUserId(),DataManager.getInstance().getToken(),strDate);
	}

	// Fills missing end times from the following programme's start, then prefixes both times with AM/PM
	private void HandleTime(List<PorgrammeList.Programme> list)
	{
		for (int i=0;i<list.size();i++)
		{
			PorgrammeList.Programme item = list.get(i);
			if (item.getEnd_time()==null)
			{
				// The last item without an end time wraps around and takes the first item's begin
				// time.
				if (i==list.size()-1)
				{
					item.setEnd_time(list.get(0).getBegin_time());
				}
				else
				{
					item.setEnd_time(list.get(i+1).getBegin_time());
				}
			}
		}

		// This pass runs after the fill pass, so filled end times get a prefix too. The comparison
		// is on strings: "13:30" gives "PM 13:30", and "09:00" gives "AM 09:00".
		for (int i=0;i<list.size();i++)
		{
			PorgrammeList.Programme item = list.get(i);
			item.setBegin_time((item.getBegin_time().compareTo("12:00")>=0?"PM ":"AM ") +item.getBegin_time());
			item.setEnd_time((item.getEnd_time().compareTo("12:00")>=0?"PM ":"AM ")+item.getEnd_time());
		}
	}

	/**
	 * Scrolls the visible list so the playing programme's row is at the top, matching rows with
	 * Programme.equals.
	 */
	private void scroolPlayedRadio2Top()
	{
		if(MyMediaPlayer.getProgramme()==null) return;
		// Skips the scroll when the playing programme belongs to a date other than the one shown.
		if(!DataManager.getInstance().getChooseDate().equals(MyMediaPlayer.getProgramme().getDate())) return;
		PorgrammeList.Programme playedProgramme = MyMediaPlayer.getProgramme();
		ListView target = mListContent1078;
		List<PorgrammeList.Programme> targetList = mProgrammeList1078;
		if(mChoose927)
		{
			target = mListContent927;
			targetList = mProgrammeList927;
		}
		if(targetList==null) return;
		int index = -1;
		for(int i=0;i<targetList.size();i++)
		{
			PorgrammeList.Programme item = targetList.get(i);
			if(item.equals(playedProgramme))
			{
				index =i;
				break;
			}
		}

		if(index>=0)
		{
			// Reassigns the current adapter, then setSelection places the matched row at the top.
			target.setAdapter(target.getAdapter());
			target.setSelection(index);
		}
	}
}
