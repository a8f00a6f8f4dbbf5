/*
 * Provides a base fragment that subclasses fill in through overridable hooks. onCreateView calls
 * initLayout, bindView, initData and initView, except when saving is on and a root view already
 * exists; onViewCreated then calls ktInitView. Between onStart and onStop it is registered for two
 * event names with the event center, and it forwards events, revoked messages and relative message
 * IDs to an optional SuperFragmentCallback. Enter animations clear bIsAnimationEnd at start and
 * set it at end; runnables queued in between are posted to one shared main-thread handler when the
 * animation ends. It also adds, replaces and pops fragments on the host activity's back stack, and
 * keeps at most one progress dialog open.
 */
package com.tencent.wework.common.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.SlideMenu;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.WWProgressDialog;
import com.tencent.wework.foundation.annotation.Export;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ActivityRouter;
import unnamed.AnimIds;
import unnamed.BackClickListener;
import unnamed.BundleUtil;
import unnamed.CommonCallbacks;
import unnamed.DialogUtil;
import unnamed.EventCenter;
import unnamed.FragmentAnimationSwitch;
import unnamed.FragmentLifecycleTracer;
import unnamed.FragmentMonitor;
import unnamed.Logger;
import unnamed.RelativeMessageHandler;
import unnamed.StringIds;
import unnamed.SuperFragmentCallback;
import unnamed.SwipeBackSupport;
import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;
import unnamed.TPFEventListener;

@Export(types = { "mail", "local" })
public class SuperFragment extends Fragment implements TPFEventListener, CommonCallbacks.Callback, RelativeMessageHandler, BackClickListener, SwipeBackSupport {
	public static final int MAX_BUNDLE_SIZE = 500000;

	private static final String TAG = "SuperFragment";

	// Shared by every instance; tasks are posted with the caller's runnable as token so
	// replaceCallbackOnMainThread can cancel them by that runnable.
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	// True between onResume and onPause.
	private boolean mIsForeground;

	private CommonCallbacks mCallbacks = null;

	// The same array is passed to register in onStart and to unregister in onStop, so both calls
	// name the same events.
	private String[] mEvent = new String[] { "com.wework.config",
			"wework.msg.yunying" };

	// Fetched on the first registEvent and reused after that.
	private EventCenter mEventCenter = null;

	private SuperFragmentCallback mSuperFragmentCallback;

	private WWProgressDialog mProgressDialog = null;

	// Starts true, so work scheduled before any enter animation runs without waiting;
	// onAnimationStart clears it and onAnimationEnd sets it again.
	private boolean bIsAnimationEnd = true;
	// Runnables waiting for the enter animation to finish; runDelayRenderRunnables drains this
	// list.
	private ArrayList<Runnable> delayRenderRunnables = new ArrayList<Runnable>();

	public View mRootView = null;
	public boolean mShowContent = true;

	private TopBarView mTopBarView = null;

	// Set by addFragment(Fragment, int) to the fragment that pushed this one; the weak reference
	// does not keep that caller alive.
	public WeakReference<SuperFragment> callingFragmentRef;
	public int mFragmentContainerId;
	public String[] mSuperSettingCanShowRedItem = null;

	// When true and a root view exists, onCreateView returns that view and skips the init hooks.
	private boolean isFragmentSave = false;

	// Set in onDetach; together with isRemoving it decides whether runOnMainThread work still
	// runs.
	public boolean isDetach = false;

	public boolean swipeBackEnabled = true;

	public SuperFragment() {
		mCallbacks = new CommonCallbacks();

	}

	private void registEvent() {
		if (mEventCenter == null)
			mEventCenter = WwUtil.getEventCenter();
		mEventCenter.register(this, mEvent);
	}

	// Each queued runnable is posted with a 10 ms delay, in queue order, and the list is then
	// cleared; each posted task checks attachment again when it runs.
	private void runDelayRenderRunnables() {
		if (delayRenderRunnables != null && delayRenderRunnables.size() > 0) {
			for (int i = 0; i < delayRenderRunnables.size(); i++) {
				runOnMainThread(delayRenderRunnables.get(i), 10);
			}
			delayRenderRunnables.clear();
		}
	}

	private void unregistEvent() {
		if (mEventCenter != null)
			mEventCenter.unregister(this, mEvent);
	}

	/**
	 * 添加一个fragment
	 * 
	 * @param fragment
	 *            将添加的fragment
	 * @param tag
	 *            将添加的fragment的tag
	 * @param container
	 *            包含fragment的容器id
	 */
	public void addFragment(SuperFragment fragment, String tag, int container) {
		// Without a fragment manager (not attached) nothing is added.
		if (getFragmentManager() == null) {// 获取管理器
			Logger.error(TAG, "addFragment getFragmentManager() == null");
			return;
		}
		// The back stack count becomes part of the default tag, e.g. a Foo class with 2 entries
		// gives "class com.example.Foo_2", because Class.toString adds the "class " prefix.
		int index_fragment = getFragmentManager().getBackStackEntryCount();
		// 设置fragment的tag
		if (tag == null) {
			tag = fragment.getClass().toString()
					.concat("_").concat(String.valueOf(index_fragment));
		}
		// 获取事务，添加fragment
		FragmentTransaction transaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		// With an empty back stack, custom animations are set only when the host is the root
		// activity. The host must be a SuperActivity or this cast throws.
		if (0 != index_fragment || ((SuperActivity) getActivity()).isRootActvity()) {
			transaction.setCustomAnimations(AnimIds.fragmentEnter,
					AnimIds.fragmentExit, AnimIds.fragmentPopEnter,
					AnimIds.fragmentPopExit);
		}
		
		transaction.add(container, fragment, tag);
		// Every added fragment gets a back stack entry under its tag; performBackClick and
		// popTopFragments count these entries.
		transaction.addToBackStack(tag);
		
        try {
            // commit throws, for example, when the activity state is already saved; the error is
            // only logged and the fragment is not added.
            transaction.commit();
        } catch (Throwable e) {
        	
            Logger.error(TAG, "addFragment", e);
        }
	}

	/**
	 * 添加一个fragment，并记录发起添加的fragment
	 * 
	 * @param fragment
	 *            将添加的fragment
	 * @param container
	 *            包含fragment的容器id
	 */
	public void addFragment(Fragment fragment, int container) {
		// The new fragment can reach its caller through getCallingFragment.
		if (fragment instanceof SuperFragment) {
			((SuperFragment) fragment).callingFragmentRef = new WeakReference<SuperFragment>(this);
		}
		int index_fragment = getFragmentManager().getBackStackEntryCount();
		String tag = fragment.getClass().toString()
				.concat("_").concat(String.valueOf(index_fragment));
		FragmentTransaction transaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		// Same rule as the other overload, but a contact list host also animates the first
		// fragment.
		if (0 != index_fragment || ((SuperActivity) getActivity()).isRootActvity()
				|| ((SuperActivity) getActivity()).isContactListActivity()) {
			transaction.setCustomAnimations(AnimIds.fragmentEnter,
					AnimIds.fragmentExit, AnimIds.fragmentPopEnter,
					AnimIds.fragmentPopExit);
		}
		transaction.add(container, fragment, tag);
		transaction.addToBackStack(tag);

		try {
			transaction.commit();
		} catch (Throwable e) {
			Logger.error(TAG, "addFragment err", e.getMessage());
		}
	}

	public final void adjustSystemStatusBar(Boolean visible, Integer color,
            Boolean lightMode) {
        if (getActivity() instanceof SuperActivity) {
        	((SuperActivity) getActivity()).adjustSystemStatusBar(visible, null, color, lightMode);
        }
    }

	/**
	 * 判断网络的连接情况
	 */
	public boolean checkNetWorkConnected(boolean ask_user) {

		final boolean is_network_connected = NetworkUtil.isNetworkConnected();

		// A dialog is shown only when the caller asks and the network is down; the returned value
		// is always the connectivity state.
		if (ask_user && !is_network_connected) {
			final SuperActivity activity = ((SuperActivity) getActivity());
			if (activity == null) {
				return is_network_connected;
			}

			DialogUtil.showConfirmDialog(activity, null,
					WwUtil.getString(StringIds.networkUnavailableMessage),
					WwUtil.getString(StringIds.dialogConfirm),
					WwUtil.getString(StringIds.networkHelp),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only the negative button opens the no-network tips screen; any other
							// button just closes the dialog.
							if (which == DialogInterface.BUTTON_NEGATIVE) {
								final Intent it = ActivityRouter.INSTANCE.getActivityIntents()
										.obtainIntent_NoNetworkTipsActivity(activity);
								SuperFragment.this.startActivity(it);
							}
						}
					});
		}

		return is_network_connected;
	}

	public void dismissProgress() {
		try {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
				// Cleared after dismissal so the next showProgress builds a new dialog.
				mProgressDialog = null;
			}
		} catch (Throwable e) {
			Logger.warn(TAG, "dismissProgress: ", e);
		}
	}

	@Override
	public void doWhenMessageRevoked(long messageId) {
		if (mSuperFragmentCallback != null) {
			mSuperFragmentCallback.doWhenMessageRevoked(messageId);
		}
	}

	public final void doCallback(int what, int notify_id, int errcode,
			String errmsg, Object content) {
		// Passes the arguments to every callback registered through addCallback.
		mCallbacks.dispatch(what, notify_id, errcode, errmsg,
				content);
	}

	public void finish() {
		try {
			getActivity().finish();
		} catch (Exception e) {
			Logger.warn(TAG, "finish", e);
		}
	}

	// Size in bytes of the bundle written to a Parcel.
	public int getBundleSize(Bundle bundle) {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeValue(bundle);
			return parcel.dataSize();
		} finally {
			// Recycled in finally so the pooled parcel is returned even when writing throws.
			parcel.recycle();
		}
	}

	public WeakReference<SuperFragment> getCallingFragment() {
		return callingFragmentRef;
	}

	public final View getRootView() {
		return mRootView;
	}

	public TopBarView getTopBar() {
		return mTopBarView;
	}

	// Default leaves the back key unhandled; subclasses override this to consume it.
	public boolean handleBackKeyClicked() {
		return false;
	}

	public boolean isContactListActivity() {
		if (!(getActivity() instanceof SuperActivity)) {
			return false;
		}
		SuperActivity activity = (SuperActivity) getActivity();
		if (activity == null) {
			return false;
		}
		return activity.isContactListActivity();
	}

	public boolean isInterruptFragmentOnBackClick() {
		final FragmentActivity activity = getActivity();
		if (activity instanceof SuperActivity) {
			final SuperActivity act = (SuperActivity) activity;
			final SuperActivity.OnInterruptFragmentOnBackClickListener listener = act
					.getOnInterruptFragmentOnBackClickListener();
			// A true result from the host's listener means the click is consumed, and onBackClick
			// then skips performBackClick.
			return listener != null ? listener.onInterruptFragmentOnBackClick(this) : false;
		}

		return false;
	}

	public boolean isRootActivity() {
		if (!(getActivity() instanceof SuperActivity)) {
			return false;
		}
		SuperActivity activity = (SuperActivity) getActivity();
		if (activity == null) {
			return false;
		}
		return activity.isRootActvity();
	}

	// Opens the gate and flushes work queued while the enter animation ran.
	public void onAnimationEnd(Animation animation) {
		bIsAnimationEnd = true;
		runDelayRenderRunnables();
	}

	@Override
	public void onBackClick() {
		if (isInterruptFragmentOnBackClick()) {
			return;
		}
		performBackClick();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentMonitor.onCreate(this);
		FragmentLifecycleTracer.onCreate(this);
		Logger.info(TAG, getClass().getName(), "FragmentOnCreate");

	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		Animation anim = null;
		// While animations are switched off, as popTopFragments does during its pops, a
		// zero-duration animation replaces the configured one.
		if (!FragmentAnimationSwitch.isEnabled()) {
			// 动画被关闭时使用时长为0的空动画
			anim = new Animation() {
			};
			anim.setDuration(0);

		} else if (nextAnim != 0) {
			// A failed load leaves anim null and falls through to the branch without animation.
			try {
				anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
			} catch (Exception e) {
			}
		}
		if (anim != null) {
			// Only enter animations drive bIsAnimationEnd; exit animations never touch it.
			if (enter) {
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						SuperFragment.this.onAnimationStart(animation);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						SuperFragment.this.onAnimationEnd(animation);
					}
				});
			}
			return anim;
		} else {
			// Without an animation, start and end are reported at once, so queued runnables are
			// flushed right away instead of waiting for an end that never comes.
			if (enter) {
				onAnimationStart(null);
				onAnimationEnd(null);
			}

			return super.onCreateAnimation(transit, enter, nextAnim);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Rebuilds when there is no view yet or saving is off; initLayout must set mRootView
		// before bindView, initData (with null attributes) and initView use it.
		if (mRootView == null || !isFragmentSave) {

			FragmentLifecycleTracer.onCreateView(this);

			mRootView = initLayout(inflater);

			bindView();

			initData(getActivity(), null);

			initView();
		}
		Logger.info(TAG, this.getClass().getName(), "FragmentOnCreateView");
		return mRootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mSuperFragmentCallback != null) {
			mSuperFragmentCallback.onDestroy();
		}
		Logger.info(TAG, getClass().getName(), "FragmentOnDestroy");
	}

	@Override
	public void onDestroyView() {
		// onRelease runs before the framework tears down the view, so subclasses can still reach
		// it there.
		onRelease();

		super.onDestroyView();

		Logger.info(TAG, getClass().getName(), "FragmentOnDestroyView");
	}

	@Override
	public void onDetach() {
		isDetach = true;
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
		mIsForeground = false;
		// The default hook returns true; subclasses return false to keep the keyboard open while
		// paused.
		if (hideKeyboardOnPause()) {
			WwUtil.hideKeyboard(getActivity());//隐藏键盘
		}
		Logger.info(TAG, getClass().getName(), "FragmentOnPause");
	}

	@Override
	public void onResume() {
		super.onResume();
		mIsForeground = true;
		Logger.info(TAG, getClass().getName(), "FragmentOnResume");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The saved-state size is only logged; the bundle is left unchanged.
		int bundleSize = BundleUtil.INSTANCE.getBundleSize(outState);
		Logger.warn(TAG, "onSaveInstanceState getBundleSize", bundleSize,
				getClass().getName());
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.info(TAG, getClass().getName(), "FragmentOnStart");
		// Events arrive only while the fragment is started, matching the unregister in onStop.
		registEvent();// 注册
	}

	@Override
	public void onStop() {
		unregistEvent();// 解除注册
		super.onStop();
		Logger.info(TAG, getClass().getName(), "FragmentOnStop");
	}

	@Override
	public void onTPFEvent(String name, int what, int arg1, int arg2,
			Object obj) {
		// Without a callback the event is dropped.
		if (mSuperFragmentCallback != null) {
			mSuperFragmentCallback.onTPFEvent(name, what, arg1, arg2,
					obj);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		ktInitView();
	}

	public void overridePendingTransition(int enter, int exit) {
		if (getActivity() == null) {
			return;
		}
		getActivity().overridePendingTransition(enter, exit);
	}

	public void performBackClick() {
		try {
			final int count = getFragmentManager().getBackStackEntryCount();
			// With more than one entry the top fragment is popped; with one or none the host
			// activity finishes. Any exception, such as a missing manager, is swallowed.
			if (count > 1) {
				getFragmentManager().popBackStack();// 后退
			} else {
				getActivity().finish();
			}
		} catch (Throwable throwable) {

		}
	}

	/**
	 * 弹出栈顶之上的所有fragment，返回剩下的第一个fragment
	 */
	@SuppressLint("RestrictedApi")
	public SuperFragment popTopFragments() {

		int count;
		try {
			// Pops count - 1 entries synchronously with animations off, e.g. 4 entries give 3
			// immediate pops, leaving only the bottom entry.
			count = getFragmentManager().getBackStackEntryCount();
			if (count > 1) {
				FragmentAnimationSwitch.setEnabled(false);
				for (int i = 1; i < count; i++) {

					getFragmentManager().popBackStackImmediate();// 立即弹出，相比较popBackStack()

				}
				// Switched back on before reading the remaining fragment, so a failure below does
				// not leave animations disabled.
				FragmentAnimationSwitch.setEnabled(true);
				Fragment last = null;
				try {
					// The first fragment in the manager's list is returned and cast to
					// SuperFragment; if reading it fails the result is null.
					last = getFragmentManager().getFragments().get(0);
				} catch (Exception err) {
					return null;
				}

				return (SuperFragment) last;
			} else {
				// With one entry or none there is nothing to pop and this fragment is returned.
				return this;
			}
		} catch (Throwable throwable) {
			// Any failure during the pops switches animations back on and leads to a null result.
			FragmentAnimationSwitch.setEnabled(true);
		}
		return null;
	}

	public void replaceCallbackOnMainThread(Runnable runnable, long delayMillis) {
		// Removes every pending task posted under this runnable as token, so only the newest
		// schedule runs.
		mainHandler.removeCallbacksAndMessages(runnable);
		runOnMainThread(runnable, delayMillis);
	}

	public final void replaceCallbackOnMainThreadAfterAnimation(
			Runnable runnable) {
		// After the animation the task is posted with a 100 ms delay; during it the runnable is
		// queued once, thanks to the indexOf check, and posted with 10 ms at animation end.
		if (bIsAnimationEnd) {
			replaceCallbackOnMainThread(runnable, 100);
		} else {
			if (delayRenderRunnables.indexOf(runnable) == -1) {
				delayRenderRunnables.add(runnable);
			}
		}
	}

	/**
	 * 替换fragment，isForward决定转场动画的方向
	 * 
	 * @param fragment
	 *            替换上的fragment
	 * @param container
	 *            包含fragment的容器id
	 * @param isForward
	 *            是否为前进方向的动画
	 */
	public void replaceFragment(Fragment fragment, int container,
			boolean isForward) {
		final int index_fragment = getFragmentManager()
				.getBackStackEntryCount();
		final String tag = fragment.getClass().toString()
				.concat("_")
				.concat(String.valueOf(index_fragment));

		final FragmentTransaction transaction = getActivity()
				.getSupportFragmentManager().beginTransaction();

		if (0 != index_fragment
				|| ((SuperActivity) getActivity()).isRootActvity()) {
			if (isForward) {
				transaction.setCustomAnimations(AnimIds.fragmentEnter,
						AnimIds.fragmentExit, AnimIds.fragmentPopEnter,
						AnimIds.fragmentPopExit);
			} else {
				transaction.setCustomAnimations(AnimIds.fragmentPopEnter,
						AnimIds.fragmentPopExit, AnimIds.fragmentEnter,
						AnimIds.fragmentExit);
			}
		}
		transaction.replace(container, fragment, tag);
		transaction.addToBackStack(tag);
		
		
        try {
            transaction.commit();
        } catch (final Throwable e) {
            Logger.error(TAG, "replaceFragment", e);
        }
	}

	// Unlike the replace variant there is no duplicate check, so a runnable added twice during an
	// animation runs twice.
	public final void runAfterAnimation(final Runnable runnable) {
		if (bIsAnimationEnd) {
			runOnMainThread(runnable, 50);
		} else {
			delayRenderRunnables.add(runnable);
		}
	}

	// On the main thread the runnable runs inline; from other threads it is posted with zero
	// delay. Either way nothing runs once the fragment is removing or detached.
	public void runOnMainThread(final Runnable runnable) {
		if (!isAttachToActivity()) {
			return;
		}

		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			runOnMainThread(runnable, 0);
		}
	}

	// Wraps the task so the attachment check happens when it runs, not when it is posted. A
	// fragment removed or detached during the delay skips the work. The task is posted with the
	// runnable as its token, so replaceCallbackOnMainThread can remove it. The static handler still
	// holds the fragment until the delay passes.
	public void runOnMainThread(final Runnable runnable, long delayMillis) {
		// 执行时fragment已被移除或脱离则不再运行
		final Runnable task = new Runnable() {
			@Override
			public void run() {
				if (SuperFragment.isFragmentAttached(SuperFragment.this)) {
					runnable.run();
				}
			}
		};
		mainHandler.postAtTime(task, runnable, SystemClock.uptimeMillis() + delayMillis);
	}

	@Override
	public void setRelativeMessageID(long message_net_info,
			int pBusinessNetInfoType) {
		if (mSuperFragmentCallback != null) {
			mSuperFragmentCallback.setRelativeMessageID(message_net_info,
					pBusinessNetInfoType);
		}
	}

	@Override
	public void setRelativeMessageID(Object pBusinessNetInfo) {
		if (mSuperFragmentCallback != null) {
			mSuperFragmentCallback.setRelativeMessageID(pBusinessNetInfo);
		}
	}

	/**
	 * 显示进度条
	 */
	public void showProgress(String title,
			final DialogInterface.OnCancelListener listener) {
		try {
			// The listener and cancelability take effect only when the dialog is created; later
			// calls only change the message.
			if (mProgressDialog == null) {
				mProgressDialog = WWProgressDialog.create(getActivity(), title,
						listener != null, listener);
				mProgressDialog.show();
			}
			mProgressDialog.setMessage(title);
		} catch (Exception e) {
			Logger.warn(TAG, "showProcess", e);
		}
	}

	public void showProgress(String title) {
		showProgress(title, null);
	}

	@Override
	public void startActivityForResult(Intent it, int requestCode) {
		if (it == null) {
			return;
		}

		// The request code is also stored in the intent extras under this key; a null intent is
		// ignored.
		it.putExtra("activity_request_code", requestCode);
		super.startActivityForResult(it, requestCode);
	}

	public void updateProgress(String title) {
		if (mProgressDialog != null) {
			mProgressDialog.setMessage(title);
		}
	}

	public final void addCallback(CommonCallbacks.Callback pCallback) {
		mCallbacks.add(pCallback);
	}

	public void addSlideMenuCallback(SlideMenu.Callback pSlideMenuCallback) {
	}

	public void bindView() {
		Logger.info(TAG, getClass().getSimpleName(), "bindView");
	}

	@Override
	public void commonCallback(int notify_id, int errorcode, int errorParam,
			String errorStr, Object childObj) {
		Logger.info(TAG, "commonCallback", notify_id);
	}

	public boolean fragmentAnimateEnable() {
		return false;
	}

	public void hideFragment() {
	}

	public boolean hideKeyboardOnPause() {
		return true;
	}

	public void initData(Context context, AttributeSet attrs) {
		Logger.info(TAG, getClass().getSimpleName(), "initData");
	}

	// Default returns null, so a subclass that does not override this gives onCreateView no view.
	public View initLayout(LayoutInflater inflater) {
		Logger.info(TAG, getClass().getSimpleName(), "initLayout");
		return null;
	}

	public void initView() {
		Logger.info(TAG, getClass().getSimpleName(), "initView");
	}

	public boolean handleTabRepeatedTaped() {
		return false;
	}

	public boolean isForeground() {
		return mIsForeground;
	}

	public boolean isFragmentSave() {
		return isFragmentSave;
	}

	public boolean isHomeOnBackClicked() {
		return false;
	}

	@Override
	public boolean isSwipeBackEnabled() {
		return swipeBackEnabled;
	}

	@Override
	public boolean isSwipeBackSupported() {
		return true;
	}

	public void ktInitView() {

	}

	// Unchecked cast: the caller's target type decides T, and a host of another type throws
	// ClassCastException where the result is assigned.
	public <T extends SuperActivity> T myActivity() {
		return (T) getActivity();
	}

	public void notifyDataSetChanged() {
	}

	// Paired with onAnimationEnd; both are called from the listener set in onCreateAnimation.
	public void onAnimationStart(Animation animation) {
		bIsAnimationEnd = false;
	}

	public void onBackKeyEvent() {
	}

	public void onBackStackResume() {
		Logger.info(TAG, this.getClass().getName(), "onBackStackResume");
	}

	public void onConfigChanged() {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		Logger.debug(TAG, "onFragment" + (hidden ? "Hidden: " : "Shown: ") + this
				+ ", activity: " + getActivity());
	}

	public void onRelease() {
		Logger.info(TAG, this.getClass().getName(), "FragmentOnRelease");
	}

	@Override
	public void onTPFEvent(TPFEvent iEvent) {
		TPFEventDispatcher.dispatch(this, iEvent);
	}

	public void overrideEnterAnim(int enterAnim) {
		// Uses AnimIds.hold as the exit animation; nothing happens when the host activity is gone.
		overridePendingTransition(enterAnim, AnimIds.hold);
	}

	public void overrideTransition(FragmentTransaction fragmentTransaction, Fragment fragment) {
	}

	public void preLoadData() {
	}

	public void refreshRedPoint() {
	}

	public void refreshView() {
	}
    // Checked both before posting and again when the posted task runs.
    private boolean isAttachToActivity() {
        return !isRemoving() && !isDetach;
    }

	public final void removeCallback(CommonCallbacks.Callback pCallback) {
		if (pCallback != null) {
			mCallbacks.remove(pCallback);
		}
	}

	public void setFragmentContainer(int fragmentContainerId) {
		mFragmentContainerId = fragmentContainerId;
	}

	public void setFragmentSave(boolean isSave) {
		// Read by onCreateView to decide whether an existing root view is reused.
		isFragmentSave = isSave;
	}

	public void setSuperFragmentCallback(SuperFragmentCallback callback) {
		mSuperFragmentCallback = callback;
	}

	public void setTopBar(TopBarView topbar) {
		mTopBarView = topbar;
	}

	public void showFragment() {
	}

	public void showFragmentContent(boolean showContent) {
		mShowContent = showContent;
	}

	public void updateData() {
		Logger.info(TAG, getClass().getSimpleName(), "updateData");
	}

	@Override
	public boolean useNewMode() {
		return TPFEventDispatcher.useNewMode(this);
	}

	// Static entry used by posted tasks to check attachment at run time.
	public static boolean isFragmentAttached(SuperFragment fragment) {
		return fragment.isAttachToActivity();

	}


}
