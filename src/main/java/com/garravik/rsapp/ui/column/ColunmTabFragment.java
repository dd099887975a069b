/*
 * One tab page for a single radio program: it reads type and a serialized ProgramListBean from its
 * arguments, builds a nested pager of that program's sub-pages, and wires follow, reward and
 * private-message buttons. Each sub-page selection is posted as a ChildPageEvent for the hosting
 * activity. Following runs from the click view model's clickGuanzhu through viewModel.followColumn
 * to followCommunithSuccess, which flips the bean's isFollow and restyles the button.
 * getPayForPerson copies the program's hosts into presenterList before every use.
 */
package com.garravik.rsapp.ui.column;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingFragment;
import com.garravik.rsapp.common.eventbean.ChildPageEvent;
import com.garravik.rsapp.common.utils.BusUtil;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.ToastUtil;
import com.garravik.rsapp.common.utils.UiUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.common.view.RewardPop;
import com.garravik.rsapp.common.view.intput.PrivateLetterView;
import com.garravik.rsapp.common.view.intput.listener.onInputListener;
import com.garravik.rsapp.databinding.FragmentColumnBinding;
import com.garravik.rsapp.ui.column.adapter.ColumnSubPagerAdapter;
import com.garravik.rsapp.ui.column.entity.PresenterBean;
import com.garravik.rsapp.ui.column.viewmodel.ColumnOrHostClickViewModel;
import com.garravik.rsapp.ui.column.viewmodel.ColumnViewModel;
import com.garravik.rsapp.ui.listenspeak.entity.PresenterListBean;
import com.garravik.rsapp.ui.listenspeak.entity.ProgramListBean;
import com.garravik.rsapp.ui.login.LoginAcivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColunmTabFragment extends LKBindingFragment<ColumnViewModel, FragmentColumnBinding> {

    /**
     * Read from the "type" argument and passed to the layout binding.
     */
    public int type;
    private PrivateLetterView inputView;
    /**
     * Every setup step dereferences this bean, so the arguments need to supply it.
     */
    private ProgramListBean programListBean;
    /**
     * Rebuilt from programListBean.presenter_list on each use and shared by the reward popup, the
     * private-message intent and inputView.
     */
    private List<PresenterBean> presenterList = new ArrayList<>();
    private RewardPop pop;
    /**
     * Root content view of the activity, used as the anchor for the reward popup.
     */
    private View view;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column;
    }

    @NonNull
    @Override
    public ColumnViewModel createViewModel() {
        return createViewModel(ColumnViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        dataBinding.setViewModel(viewModel);
        dataBinding.setClickViewModel(createViewModel(ColumnOrHostClickViewModel.class));
        // Runs before setListener, so programListBean is loaded before the observers use it.
        arguments();

        BusUtil.register(this);

        view = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        setListener();
    }

    private void setListener() {
        // Each click emission asks to follow this program.
        dataBinding.getClickViewModel().clickGuanzhu.observe(this, s -> {
            viewModel.followColumn(programListBean.program_id);
        });

        // Any success emission toggles the local flag instead of reading server state; false
        // becomes true and shows the followed style.
        viewModel.followCommunithSuccess.observe(this, aBoolean -> {
            programListBean.isFollow = !programListBean.isFollow;
            setFollow(programListBean.isFollow);
        });
    }

    private void arguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // getInt yields 0 when the key is absent.
            type = bundle.getInt("type");
            programListBean = (ProgramListBean) bundle.getSerializable("programListBean");
        }

        dataBinding.setType(type);

        setViewPager();
        setView(programListBean);

        // Hands the whole program bean to the view model.
        viewModel.listenerSpeakeData(programListBean);
    }

    private void getPayForPerson() {
        // Cleared first so repeated calls do not duplicate hosts; a bean with 2 hosts always
        // yields a list of 2, each unselected, with id, avatar and name copied.
        List<PresenterListBean> list = programListBean.presenter_list;
        presenterList.clear();
        for (int i = 0; i < list.size(); i++) {
            PresenterListBean presenterListBean = list.get(i);
            PresenterBean presenterBean = new PresenterBean();
            presenterBean.setUser_id(presenterListBean.id);
            presenterBean.setAvatar_url(presenterListBean.avatar_url);
            presenterBean.setNickname(presenterListBean.name);
            presenterBean.setSelected(false);
            presenterList.add(presenterBean);
        }
    }

    private void setViewPager() {
        // The child fragment manager is used because these pages are nested inside this fragment.
        ColumnSubPagerAdapter pagerAdapter = new ColumnSubPagerAdapter(getChildFragmentManager(), programListBean.program_id);
        dataBinding.contentPager.setAdapter(pagerAdapter);
        dataBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // ColumnActivity.childPageLocation stores this index for its more-button popup.
                BusUtil.post(new ChildPageEvent(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab titles come from the sub-pager's adapter.
        dataBinding.columnSubTabLayout.setupWithViewPager(dataBinding.contentPager);

        dataBinding.hostPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is made on each click, with the host list refreshed first.
                pop = new RewardPop(getActivity());
                getPayForPerson();
                pop.setHostList(presenterList);
                pop.show(ColunmTabFragment.this.view);
            }
        })
        ;


        dataBinding.hostPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Logged-out users go to the login screen; otherwise the host list travels as the
                // "list" extra, and the cast holds because presenterList is always an ArrayList.
                if (!UserManager.getInstance().isUserLogined()) {
                    intent.setClass(getActivity(), LoginAcivity.class);
                } else {
                    getPayForPerson();
                    intent.setClass(getActivity(), PrivateLetterActivity.class);
                    intent.putExtra("list", (Serializable) presenterList);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Builds and configures a dialog-style PrivateLetterView with the current hosts but does not
     * show it.
     */
    public void initInputView() {
        getPayForPerson();

        inputView = new PrivateLetterView();
        inputView.setHostList(presenterList);
        inputView.setStyle(0, R.style.inputDialog);
        Bundle bundle = new Bundle();
        // Three boolean flags are passed to the input view through its arguments.
        bundle.putBoolean(PrivateLetterView.ISDIALOG, true);
        bundle.putBoolean(PrivateLetterView.GONEIMAGE, false);
        bundle.putBoolean(PrivateLetterView.GONEVOICE, false);
        inputView.setArguments(bundle);
        inputView.setOnInputListener(new onInputListener() {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

            @Override
            public void sendImg(List<String> url) {
            }

            @Override
            public void sendAudio(String url, int len) {
            }

            @Override
            public void sendTextEmoji(String content) {
                // An empty message only produces a toast.
                if (TextUtils.isEmpty(content))
                    ToastUtil.show("不能发送空消息");
            }

            @Override
            public void onPhoto() {
                SelectPictureUtil.getByCamera(getActivity());
            }

            @Override
            public void onCamera() {
                SelectPictureUtil.getByAlbum(getActivity());
            }
        });
    }

    private void setView(ProgramListBean bean) {
        // The pay and private buttons get the same white shape background.
        dataBinding.hostPay.setBackground(UiUtil.resetShapeBg(1, R.color.white, false));
        dataBinding.hostPrivate.setBackground(UiUtil.resetShapeBg(1, R.color.white, false));

        // The follow button starts from the bean's stored state.
        setFollow(bean.isFollow);
    }

    private void setFollow(boolean isFollow) {
        // Followed shows a transparent filled shape with white text; unfollowed shows a white
        // shape with the dark text color.
        if (isFollow) {
            dataBinding.hostFocus.setBackground(UiUtil.resetShapeBg(1, R.color.transparent, true));
            dataBinding.hostFocus.setTextColor(Color.parseColor("#ffffff"));
            dataBinding.hostFocus.setText("已关注");
        } else {
            dataBinding.hostFocus.setBackground(UiUtil.resetShapeBg(1, R.color.white, false));
            dataBinding.hostFocus.setTextColor(Color.parseColor("#282F7D"));
            dataBinding.hostFocus.setText("关注");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onActivityCreated.
        BusUtil.unregister(this);
    }
}
