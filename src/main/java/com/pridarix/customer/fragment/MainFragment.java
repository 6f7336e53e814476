/*
 * Hosts a five-tab bottom bar and swaps the chosen tab's fragment into R.id.fragment_content.
 * onCreateView inflates the layout, takes the fragment manager, wires the tab views to onClick,
 * registers a broadcast receiver and then selects tab 0. Taps, broadcasts and handler messages all
 * reach a tab through bottomOnSelect. That method resets every tab's style, highlights one tab and
 * commits a new transaction kept in the shared transaction field. Child fragments are created on
 * first use and kept in fields, so later visits reuse the same instances. onDestroy unregisters
 * the receiver and drops pending handler messages.
 */
package com.pridarix.customer.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.response.GetOldManInformationResposeBean;
import com.pridarix.customer.util.CommomDialog;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.jm.activity.fragment.ContactsFragment;
import com.pridarix.jm.activity.fragment.ConversationListFragment;

/**
 * Implements View.OnClickListener itself, so all five tab layouts share one onClick that
 * dispatches by view id.
 */
public class MainFragment extends Fragment implements View.OnClickListener {

    private RelativeLayout homeLayout;//首页
    private RelativeLayout ziZaiLayout;
    /**
     * 私有云不可用时的页面
     */
    private NoUseZiZaiFragment noZiZaiFragment;
    private ZiZaiFragment ziZaiFragment;
    /**
     * 是否可以使用私有云
     */
    private boolean canUseZiZai = false;
    private RelativeLayout yiYangQuanLayout;//意养全
    private RelativeLayout shoppingCarLayout;//购物车
    private RelativeLayout mineLayout;//我
    private ImageView homeIv;
    private ImageView ziZaiIv;
    private ImageView yiYangQuanIv;
    private ImageView shoppingCarIv;
    private ImageView mineIv;
    private TextView homeTv;//首页
    private TextView ziZaiTv;//私有云
    private TextView yiYangQuanTv;//意养全
    private TextView shoppingCarTv;//购物车
    private TextView mineTv;//我

    private HomeFragment mHomeFragment;
    private NewHomeUnboundedFragment mNewHomeUnboundedFragment;//新首页
    private NewHomeFragment homeFragment;//首页
    private ShoppingCartFragment shoppingCarFragment;//购物车

    private NewShoppingCartFragment mNewShoppingCartFragment;//购物车
    private MineFragment mineFragment;//我
    private MallWebViewFragment mMallWebViewFragment;//商城

    private ConversationListFragment conversationListFragment;
    private ContactsFragment contactsFragment;

    /**
     * Holds the transaction most recently begun by bottomOnSelect or the friends listener;
     * hideFragments queues onto whatever is stored here, so a transaction must already have been
     * begun.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    private View mainFragementView;
    private YiYangQuanFragment yiYangQuanFragment;
    private ReturnShoppinCartReceiver returnShoppinCartReceiver;
    private boolean isComeFromMainActivityAgin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainFragementView = inflater.inflate(R.layout.fragment_main, null);
        // The support Fragment's getFragmentManager returns the manager this fragment itself
        // belongs to, not its child manager, so the tab fragments live in that same manager.
        fragmentManager = getFragmentManager();
        // initView must run before bottomOnSelect, because clearSelectedStyle and the tab
        // highlight use the icon and text fields that it fills.
        initView();
        registerReceiver();
        bottomOnSelect(0, homeIv, R.drawable.icon_home_select, homeTv);
        return mainFragementView;
    }

    private void initView() {
        homeLayout = (RelativeLayout) mainFragementView.findViewById(R.id.bottom_home_swtich);
        ziZaiLayout = (RelativeLayout) mainFragementView.findViewById(R.id.bottom_zizai_swtich);
        yiYangQuanLayout = (RelativeLayout) mainFragementView.findViewById(R.id.bottom_yiyangquan_swtich);
        shoppingCarLayout = (RelativeLayout) mainFragementView.findViewById(R.id.bottom_shopping_car_swtich);
        mineLayout = (RelativeLayout) mainFragementView.findViewById(R.id.bottom_mine_swtich);

        homeIv = (ImageView) mainFragementView.findViewById(R.id.bottom_home_swtich_image);
        ziZaiIv = (ImageView) mainFragementView.findViewById(R.id.bottom_zizai_swtich_image);
        yiYangQuanIv = (ImageView) mainFragementView.findViewById(R.id.bottom_yiyangquan_swtich_image);
        shoppingCarIv = (ImageView) mainFragementView.findViewById(R.id.bottom_shopping_car_swtich_image);
        mineIv = (ImageView) mainFragementView.findViewById(R.id.bottom_mine_swtich_image);

        homeTv = (TextView) mainFragementView.findViewById(R.id.bottom_home_swtich_text);
        ziZaiTv = (TextView) mainFragementView.findViewById(R.id.bottom_zizai_swtich_text);
        yiYangQuanTv = (TextView) mainFragementView.findViewById(R.id.bottom_yiyangquan_swtich_text);
        shoppingCarTv = (TextView) mainFragementView.findViewById(R.id.bottom_shopping_car_swtich_text);
        mineTv = (TextView) mainFragementView.findViewById(R.id.bottom_mine_swtich_text);

        homeLayout.setOnClickListener(this);
        ziZaiLayout.setOnClickListener(this);
        yiYangQuanLayout.setOnClickListener(this);
        shoppingCarLayout.setOnClickListener(this);
        mineLayout.setOnClickListener(this);
    }

    /**
     * Resets every tab to its unselected icon and dark gray text, so bottomOnSelect can highlight
     * exactly one tab afterwards; it returns early when the fragment is detached, because
     * getResources needs an attached activity.
     */
    @SuppressWarnings("deprecation")
    public void clearSelectedStyle() {
        if (!this.isAdded()) {
            // 如果fragment 没有和activity进行绑定 直接返回
            return;
        }
        homeIv.setImageResource(R.drawable.icon_home);
        homeTv.setTextColor(getResources().getColor(R.color.darkgray));
        ziZaiIv.setImageResource(R.drawable.icon_gj);
        ziZaiTv.setTextColor(ziZaiTv.getResources().getColor(R.color.darkgray));
        yiYangQuanIv.setImageResource(R.drawable.icon_quan);
        yiYangQuanTv.setTextColor(getResources().getColor(R.color.darkgray));
        shoppingCarIv.setImageResource(R.drawable.icon_buy);
        shoppingCarTv.setTextColor(getResources().getColor(R.color.darkgray));
        mineIv.setImageResource(R.drawable.icon_me);
        mineTv.setTextColor(getResources().getColor(R.color.darkgray));
    }

    /**
     * Queues a hide on the shared transaction for each fragment created so far, without
     * committing; of ziZaiFragment and noZiZaiFragment, only the one that canUseZiZai selects is
     * hidden.
     */
    public void hideFragments() {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (canUseZiZai) {
            if (ziZaiFragment != null) {
                transaction.hide(ziZaiFragment);
            }
        } else {
            if (noZiZaiFragment != null) {
                transaction.hide(noZiZaiFragment);
            }
        }
        if (yiYangQuanFragment != null) {
            transaction.hide(yiYangQuanFragment);
        }
        if (mMallWebViewFragment != null) {
            transaction.hide(mMallWebViewFragment);
        }
        if (mNewShoppingCartFragment != null) {
            transaction.hide(mNewShoppingCartFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Positions 0 to 4 each replace the contents of fragment_content with that tab's fragment,
     * creating it on the first visit. Any other position still restyles the bar but commits an
     * empty transaction. imageView and textView must belong to the same tab, since they receive
     * the highlight.
     */
    public void bottomOnSelect(int position, ImageView imageView, int iconResouseId,
                               TextView textView) {
        // Returns before touching views or transactions while the host activity is finishing;
        // getActivity() must be non-null here.
        if (getActivity().isFinishing()) {
            return;
        }
        clearSelectedStyle();
        imageView.setImageResource(iconResouseId);
        textView.setTextColor(imageView.getResources().getColor(R.color.orange_home_word));

        // Each selection begins a fresh transaction and overwrites the shared field.
        transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0: //首页
                //有机构编码时显示homeFragment
                String orgCode = SharedPreferenceUtil.getOrgCode(getActivity());
                Log.i("aaa", "....orgCode" + orgCode);
                // A null or empty org code selects the unbounded home page; any other value, for
                // example "A1", selects NewHomeFragment.
                if (orgCode != null && !orgCode.equals("")) {
                    if (homeFragment == null) {
                        homeFragment = new NewHomeFragment();
                        // Passes false when the instance is first created and true on each later
                        // visit to home.
                        homeFragment.setIsSecondCome(false);
                        transaction.replace(R.id.fragment_content, homeFragment);
                    } else {
                        homeFragment.setIsSecondCome(true);
                        transaction.replace(R.id.fragment_content, homeFragment);
                    }
                } else {
                    //否则显示mNewHomeUnboundedFragment
                    if (mNewHomeUnboundedFragment == null) {
                        mNewHomeUnboundedFragment = new NewHomeUnboundedFragment();
                        mNewHomeUnboundedFragment.setIsSecondCome(false);
                        transaction.replace(R.id.fragment_content, mNewHomeUnboundedFragment);
                    } else {
                        mNewHomeUnboundedFragment.setIsSecondCome(true);
                        transaction.replace(R.id.fragment_content, mNewHomeUnboundedFragment);
                    }
                }
                break;
            case 1: //私有云
                // This branch always shows the mall web view fragment, whatever canUseZiZai holds.
                if (mMallWebViewFragment == null) {
                    Log.i("sss", "EventBusFragment...mNewHomeUnboundedFragment == null");
                    mMallWebViewFragment = new MallWebViewFragment();
                    // Tagged "1", so this fragment can be found through the fragment manager by
                    // that tag.
                    transaction.replace(R.id.fragment_content, mMallWebViewFragment, "1");
                } else {
                    Log.i("sss", "EventBusFragment...transaction.hide(this)");
                    transaction.replace(R.id.fragment_content, mMallWebViewFragment, "1");
                }
                break;
            case 2: //意养全
                if (conversationListFragment == null) {
                    conversationListFragment = new ConversationListFragment();
                    transaction.replace(R.id.fragment_content, conversationListFragment);
                    // The friends listener is attached only when the conversation list is first
                    // created; later visits reuse the same instance, which keeps it.
                    conversationListFragment.setFriendsLayoutListener(onClickListenerFriends);
                } else {
                    transaction.replace(R.id.fragment_content, conversationListFragment);
                }
                break;
            case 3: //购物车
                if (mNewShoppingCartFragment == null) {
                    mNewShoppingCartFragment = new NewShoppingCartFragment();
                    transaction.replace(R.id.fragment_content, mNewShoppingCartFragment);
                } else {
                    transaction.replace(R.id.fragment_content, mNewShoppingCartFragment);
                }
                break;
            case 4: //我
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.replace(R.id.fragment_content, mineFragment);
                } else {
                    transaction.replace(R.id.fragment_content, mineFragment);
                }
                break;
            default:
                break;
        }
        // Allowing state loss lets a tab switch triggered by a broadcast or a handler message
        // commit even after the activity has saved its state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_home_swtich:
                bottomOnSelect(0, homeIv, R.drawable.icon_home_select, homeTv);
                break;
            case R.id.bottom_zizai_swtich:
                bottomOnSelect(1, ziZaiIv, R.drawable.icon_gj_select, ziZaiTv);
                break;
            case R.id.bottom_yiyangquan_swtich:
                bottomOnSelect(2, yiYangQuanIv, R.drawable.icon_quan_select, yiYangQuanTv);
                break;
            case R.id.bottom_shopping_car_swtich:
                // A tap clears the goods-detail flag, while the return-to-cart broadcast sets it
                // to true before making the same bottomOnSelect call.
                isComefromGoodsDetail = false;
                bottomOnSelect(3, shoppingCarIv, R.drawable.icon_buy_select, shoppingCarTv);
                break;
            case R.id.bottom_mine_swtich:
                bottomOnSelect(4, mineIv, R.drawable.icon_me_select, mineTv);
                break;
            default:
                break;
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this fragment. It acts only on messages whose what is 80, parsing msg.obj as a JSON string
     * into the response bean. Code "0" sets canUseZiZai to true when the list is non-empty and
     * then selects tab 1. Code "119" sets it to false and selects tab 1. Any other code shows an
     * error dialog and leaves the tab unchanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 80) {
                final String str = (String) msg.obj;
                GetOldManInformationResposeBean getOldManInformationR = JsonUtil
                        .objectFromJson(str, GetOldManInformationResposeBean.class);
                if ("0".equals(getOldManInformationR.getCode())) {
                    // With code "0" and an empty or null list, canUseZiZai keeps its previous
                    // value, which may still be true from an earlier message.
                    if (getOldManInformationR.getList() != null && getOldManInformationR.getList().size() > 0){
                        // 有老人可以使用私有云
                        canUseZiZai = true;
                    }
                    bottomOnSelect(1, ziZaiIv, R.drawable.icon_gj_select, ziZaiTv);
                }
                else if("119".equals(getOldManInformationR.getCode())){
                    canUseZiZai = false;
                    bottomOnSelect(1, ziZaiIv, R.drawable.icon_gj_select, ziZaiTv);
                }else{
                    CommomDialog dialog = new CommomDialog(MainFragment.this.getContext(), R.style.dialog,
                            "拉取老人信息失败!", new CommomDialog.OnSubmitListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The listener dismisses the dialog whichever button is pressed, since
                            // confirm is ignored.
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("提示");
                    dialog.show();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregistering before releaseData means no later broadcast can call bottomOnSelect on the
        // fragment while it is being torn down; getActivity() must still be non-null at this
        // point.
        if (returnShoppinCartReceiver != null){
            getActivity().unregisterReceiver(returnShoppinCartReceiver);
        }
        releaseData();
        super.onDestroy();
    }

    private void releaseData() {
        // A null token removes every pending message and callback, so handleMessage cannot run
        // after destroy.
        handler.removeCallbacksAndMessages(null);

        // Each layout is dereferenced before it is nulled, so releaseData assumes initView has
        // run; the icon and text fields stay set.
        homeLayout.destroyDrawingCache();
        homeLayout = null;
        ziZaiLayout.destroyDrawingCache();
        ziZaiLayout = null;
        yiYangQuanLayout.destroyDrawingCache();
        yiYangQuanLayout = null;
        shoppingCarLayout.destroyDrawingCache();
        shoppingCarLayout = null;
        mineLayout.destroyDrawingCache();
        mineLayout = null;
    }

    /**
     * Records whether the most recent cart selection came from the return broadcast (true) or from
     * a tap on the cart tab (false).
     */
    private boolean isComefromGoodsDetail = false;//是否来自商品详情

    /**
     * Registers on the host activity for two actions; onDestroy unregisters the same receiver
     * through the returnShoppinCartReceiver field.
     */
    private void registerReceiver(){
        returnShoppinCartReceiver = new ReturnShoppinCartReceiver();
        IntentFilter intentFilter = new IntentFilter("com.pridarix.customer.return_shoopingcart");
        intentFilter.addAction("com.pridarix.customer.return_shoopingcart1");
        getActivity().registerReceiver(returnShoppinCartReceiver,intentFilter);
    }

    /**
     * The first action opens the cart with the goods-detail flag set; any other delivered action,
     * which under this filter can only be the second one, returns to the home tab.
     */
    class ReturnShoppinCartReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.pridarix.customer.return_shoopingcart".equals(intent.getAction())){
                isComefromGoodsDetail = true;
                bottomOnSelect(3, shoppingCarIv, R.drawable.icon_buy_select, shoppingCarTv);
            } else {
                bottomOnSelect(0, homeIv, R.drawable.icon_home_select, homeTv);
            }
        }
    }

    /**
     * Replaces the content with ContactsFragment and adds the transaction to the back stack, so
     * Back reverses the replace. It bypasses bottomOnSelect, so the tab styling is left unchanged,
     * but it does overwrite the shared transaction field.
     */
    private View.OnClickListener onClickListenerFriends = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            if (contactsFragment == null) {
                contactsFragment = new ContactsFragment();
                transaction.replace(R.id.fragment_content, contactsFragment);
            } else {
                transaction.replace(R.id.fragment_content, contactsFragment);
                // show also clears any hidden state left on the reused instance by an earlier
                // hide.
                transaction.show(contactsFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    };
}
