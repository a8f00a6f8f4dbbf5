/*
 * Shows one level of a service-group tree for managing a member scope: a header for the current
 * group, a row per sub-group, and rows for editing the rule or adding members. initView builds the
 * header views and the adapter, then refreshData starts two loads: the permit (first from the
 * local DB, then from the server) and the sub-groups (through ScopeManager). Each callback stores
 * its result in a field (permitRsp, scopeItems or serviceGroupList) and calls refreshView, which
 * redraws the headers and rebuilds the whole list from those fields. Tapping a sub-group pushes a
 * new instance of this fragment with that group as currentGroup, so going deeper stacks fragments.
 * Added contacts are appended to scopeItems, and the whole scope is written back with
 * SetSnsPermit.
 */
package com.tencent.wework.managescope;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonBottomActionBar;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.CommonMemberInfoView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.customerservice.controller.GaryBaseListFragment;
import com.tencent.wework.customerservice.views.EnterpriseCustomerServerManageListHeaderLayout;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.Wxtimeline;
import com.tencent.wework.foundation.observer.IWxTimelineServiceObserver;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountRouter;
import unnamed.AppConfig;
import unnamed.Colors;
import unnamed.ContactSelectCallback;
import unnamed.ContactSelectRouter;
import unnamed.CorpInfoRouter;
import unnamed.DataCache;
import unnamed.DepartmentNameCache;
import unnamed.DialogUtil;
import unnamed.Dimens;
import unnamed.Drawables;
import unnamed.EnterpriseCustomerServiceRouter;
import unnamed.Layouts;
import unnamed.ListItemEventListener;
import unnamed.Logger;
import unnamed.ScopeGroupListItem;
import unnamed.ScopeItem;
import unnamed.ScopeItemListCallback;
import unnamed.ScopeItemUtil;
import unnamed.ServiceGroupDataListener;
import unnamed.Strings;
import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;
import unnamed.TextResources;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.VisualRangeEditCallback;

/**
 * The lint suppression is needed because the class has a constructor with arguments besides the
 * empty one. Row taps reach the fragment through the adapter's OnItemClickListener set in
 * initListAdapter, not through the empty onListItemEvent and onItemClick hooks.
 */
@SuppressLint("ValidFragment")
public class CommonManageScopeGroupListFragment extends GaryBaseListFragment<ScopeGroupListItem, ScopeGroupListAdapter> implements ListItemEventListener {
    /**
     * Created only when currentGroup has a positive groupId at initHeaderViews time. While it is
     * null, updateHeaderLayout returns at once.
     */
    public EnterpriseCustomerServerManageListHeaderLayout headerLayout;
    /**
     * memberInfoView and itemView are created together in initHeaderViews, and
     * updateHeaderVisibility always shows or hides them as a pair.
     */
    public CommonMemberInfoView memberInfoView;
    public CommonItemView itemView;

    /**
     * Request code for the rule editor. In onActivityResult, a result code of 1 closes this level
     * and any other result reloads it.
     */
    public static final int REQUEST_CODE_EXPAND_GROUP = 100;
    /**
     * Request code for the visual-range editor opened by onAddContact. onActivityResult takes no
     * action for it.
     */
    public static final int REQUEST_CODE_PICK_CONTACT = 102;

    /**
     * Passed down unchanged to every sub-group fragment by openSubGroup.
     */
    public int scopeType = 1;

    /**
     * Starts as an empty response, so refreshScopeItems and saveSnsPermit read a response object
     * rather than null before any fetch returns. It is replaced only by a response that parses and
     * is non-null. Its version goes into every save request.
     */
    public Wxtimeline.GetSnsPermitRsp permitRsp = new Wxtimeline.GetSnsPermitRsp();
    /**
     * Shared by ScopeItemUtil.loadScopeItems and createScopeItems when building department scope
     * items.
     */
    public DataCache<Department> departmentCache = new DataCache<>();
    /**
     * rootGroup, currentGroup and ruleGroup are set only by the constructor with arguments.
     * currentGroup can later be swapped by refreshParentGroupData. A null currentGroup, or one
     * whose groupId is not positive, is treated as the top level throughout.
     */
    public WwCustomer.ServiceGroupData rootGroup;
    public WwCustomer.ServiceGroupData currentGroup;
    /**
     * openSubGroup sets this to the parent fragment's currentGroup. The header click passes it to
     * the rule editor.
     */
    public WwCustomer.ServiceGroupData ruleGroup;

    /**
     * Null until groupListCallback first fires. buildDataList and getSize treat null the same as
     * an empty list.
     */
    public List<WwCustomer.ServiceGroupData> serviceGroupList;

    /**
     * Registered with scopeManager.watchGroup on each refreshData. It redraws only the header, not
     * the list.
     */
    public ServiceGroupDataListener groupChangeListener = new ServiceGroupDataListener() {
        @Override
        public void onChanged(WwCustomer.ServiceGroupData serviceGroupData) {
            updateHeaderLayout();
        }
    };

    public CommonManageScopeGroupListFragment() {
    }

    public CommonManageScopeGroupListFragment(WwCustomer.ServiceGroupData rootGroup, WwCustomer.ServiceGroupData currentGroup, WwCustomer.ServiceGroupData ruleGroup, int scopeType) {
        this.rootGroup = rootGroup;
        this.currentGroup = currentGroup;
        this.ruleGroup = ruleGroup;
        this.scopeType = scopeType;
    }

    /**
     * The same array is passed to register in initView and to unregister in onRelease, so both
     * cover the same event names.
     */
    public String tpfKeys[] = {"enterprise_customer_update"};

    public ScopeManager scopeManager;
    /**
     * Replaced wholesale by refreshScopeItems and appended to by addContacts. Its size decides
     * whether the member header or the add-member row appears.
     */
    public List<ScopeItem> scopeItems = new ArrayList<>();

    /**
     * Only the second button acts, and it opens the rule editor the same way the rule row does.
     */
    public CommonBottomActionBar.OnButtonClickListener bottomBarListener = new CommonBottomActionBar.OnButtonClickListener() {
        @Override
        public void onButtonClick(CommonBottomActionBar actionBar, int buttonID) {
            if (buttonID == CommonBottomActionBar.ButtonIndex.FIRST) {

            } else if (buttonID == CommonBottomActionBar.ButtonIndex.SECOND) {
                onSetRule();

            } else if (buttonID == CommonBottomActionBar.ButtonIndex.THIRD) {

            }

        }
    };

    @Override
    public void onListItemEvent(View view, int id, int position) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onTPFEvent(TPFEvent event) {
        // Hands the event to TPFEventDispatcher with this fragment as the target.
        TPFEventDispatcher.dispatch(this, event);
    }

    /**
     * Adapts a ScopeItem to the member view's item interface. A null scopeItem yields empty text
     * and the default user avatar instead of failing.
     */
    public static class ScopeMemberItem implements CommonMemberInfoView.MemberItem {

        public ScopeItem scopeItem;

        public ScopeMemberItem(ScopeItem scopeItem) {
            this.scopeItem = scopeItem;
        }

        @Override
        public String getPhotoUrl() {
            return null != this.scopeItem ? this.scopeItem.getPhotoUrl() : "";
        }

        @Override
        public String getDisplayName() {
            if (null == this.scopeItem) {
                return "";
            }

            // The display name is a CharSequence. A null or empty name returns empty text before
            // toString is called.
            CharSequence displayName = this.scopeItem.getDisplayName();
            if (StringUtil.isEmptyCharSequence(displayName)) {
                return "";
            }

            return displayName.toString();
        }

        @Override
        public int getDefaultPhotoRes() {
            // Department items get the department avatar. Every other type, and a null item, falls
            // through to the user avatar.
            if (null != this.scopeItem && this.scopeItem.getItemType() == IContactItem.TYPE_DEPARTMENT) {
                return Drawables.default_department_avatar;
            }

            return Drawables.default_user_avatar;
        }
    }


    /**
     * Rebuilds the full row list on every call. Sub-group rows are added in list order, then the
     * rule row is inserted at 0, then the add-member row, when it applies, is inserted at 0 above
     * it. For example, an admin at the top level with three sub-groups and an empty scope gets
     * [add-member, rule, g1, g2, g3].
     */
    public final void buildDataList() {
        Logger.log("MomentsManageScopeGroupListFragment", "buildDataList()", WwUtil.getSize(this.serviceGroupList));

        List<ScopeGroupListItem> dataList = new ArrayList<>();
        if (!WwUtil.isEmptyList(serviceGroupList)) {

            for (WwCustomer.ServiceGroupData serviceGroupData : this.serviceGroupList) {
                ScopeGroupListItem itemInfo = new ScopeGroupListItem(serviceGroupData);

                itemInfo.setViewType(1);
                itemInfo.setTitleColor(WwUtil.getColor(Colors.group_item_title));
                itemInfo.setRightIconResId(Drawables.icon_arrow_right);
                itemInfo.setTopItem(false);
                itemInfo.setShowTopDivider(true);

                // total is the size of the whole list, so every sub-group row gets the same
                // setting. With exactly one group the bottom divider is hidden, and with two or
                // more each row shows it.
                int total = WwUtil.getSize(this.serviceGroupList);
                if ((total - 1) == 0) {
                    itemInfo.setShowBottomDivider(false);
                } else {
                    itemInfo.setShowBottomDivider(true);
                }

                dataList.add(itemInfo);
            }
        }

        // The rule row has actionType 1, which the click handler maps to onSetRule.
        ScopeGroupListItem itemInfo = new ScopeGroupListItem(null);
        itemInfo.setTopItem(true);
        itemInfo.setViewType(0);
        itemInfo.setActionType(1);
        itemInfo.setShowRightArrow(true);
        itemInfo.setTitle(getEmptyText());
        itemInfo.setSubtitleMaxLines(2);
        // From level 4 down the title is greyed. This matches onSetRule, which returns early at
        // the same level.
        if (null != this.currentGroup && this.currentGroup.levelId >= 4) {
            itemInfo.setTitleColor(WwUtil.getColor(Colors.header_title_disabled));
            itemInfo.setSubtitle(getEmptyText());
        } else {
            itemInfo.setTitleColor(WwUtil.getColor(Colors.header_title));
            if (null != this.currentGroup && this.currentGroup.groupId > 0) {
                itemInfo.setSubtitle(CorpInfoRouter.get().isCurrentCorpEducationIndustry() ? getEmptyText() : getEmptyText());
            } else {
                itemInfo.setSubtitle(CorpInfoRouter.get().isCurrentCorpEducationIndustry() ? getEmptyText() : getEmptyText());
            }
        }
        itemInfo.setShowTopDivider(true);
        // The rule row shows a bottom divider only when sub-group rows follow it.
        if (WwUtil.getSize(this.serviceGroupList) > 0) {
            itemInfo.setShowBottomDivider(true);
        } else {
            itemInfo.setShowBottomDivider(false);
        }

        dataList.add(0, itemInfo);

        // The add-member row appears only when the scope is empty, the user is an enterprise admin
        // and this is the top level. Under the same role and level but with a non-empty scope,
        // updateHeaderVisibility shows the member header instead, so one of the two always gives
        // the admin a way to add.
        if ((WwUtil.getSize(this.scopeItems) <= 0) && (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin())) {
            if (null == this.currentGroup || this.currentGroup.groupId <= 0) {
                itemInfo = new ScopeGroupListItem(null);
                itemInfo.setViewType(0);
                itemInfo.setActionType(2);
                itemInfo.setShowRightArrow(true);
                itemInfo.setTitleColor(WwUtil.getColor(Colors.add_member_title));
                itemInfo.setTitle(getEmptyText());
                itemInfo.setSubtitle(getEmptyText());
                itemInfo.setShowTopDivider(true);
                dataList.add(0, itemInfo);
            }
        }

        getAdapter().updateData(dataList);
    }

    /**
     * Walks the owner's party ids and then its vids, appending each name that resolves to
     * non-empty text, with a comma before every name after the first. Ids with no cached name are
     * skipped and don't advance count. For example, parties [a, b] where only a has a name, plus
     * vids [c], build "A,C". A null group or a null ownerData returns empty text at once.
     */
    public final String getOwnerDescription(WwCustomer.ServiceGroupData groupData) {

        StringBuffer sb = new StringBuffer();
        if ((null == groupData) || (null == groupData)) {
            return sb.toString();
        }

        WwCustomer.UsersAndPartiesData owner = groupData.ownerData;
        if (null == owner) {
            return sb.toString();
        }

        // count counts appended names, not ids, so a skipped id never leaves a stray comma.
        int count = 0;
        if (!WwUtil.isEmptyLongArray(groupData.ownerData.partyIds)) {
            for (long partyId : groupData.ownerData.partyIds) {
                String department = DepartmentNameCache.getInstance().getName(partyId);
                if (!StringUtil.isEmptyString(department)) {
                    if (count != 0) {
                        sb.append(",");
                    }
                    sb.append(department);
                    count++;
                }
            }
        }

        if (!WwUtil.isEmptyLongArray(groupData.ownerData.vids)) {
            for (long vid : groupData.ownerData.vids) {
                String name = ScopeManager.getInstance().getUserName(vid);
                if (!StringUtil.isEmptyString(name)) {
                    if (count != 0) {
                        sb.append(",");
                    }
                    sb.append(name);
                    count++;
                }
            }
        }

        return getEmptyText();
    }

    /**
     * Builds from servicePeople in the same way getOwnerDescription builds from ownerData:
     * department names first, then user names, comma-joined, with unresolved ids skipped.
     */
    public final String getServicePeopleDescription(WwCustomer.ServiceGroupData groupData) {
        StringBuffer sb = new StringBuffer();
        if (null == groupData) return sb.toString();

        WwCustomer.UsersAndPartiesData owner = groupData.servicePeople;
        if (null == owner) return sb.toString();

        int count = 0;
        if (!WwUtil.isEmptyLongArray(groupData.servicePeople.partyIds)) {
            for (long partyId : groupData.servicePeople.partyIds) {
                String department = DepartmentNameCache.getInstance().getName(partyId);
                if (!StringUtil.isEmptyString(department)) {
                    if (count != 0) {
                        sb.append(",");
                    }
                    sb.append(department);
                    count++;
                }
            }
        }

        if (!WwUtil.isEmptyLongArray(groupData.servicePeople.vids)) {
            for (long vid : groupData.servicePeople.vids) {
                String name = ScopeManager.getInstance().getUserName(vid);
                if (!StringUtil.isEmptyString(name)) {
                    if (count != 0) {
                        sb.append(",");
                    }
                    sb.append(name);
                    count++;
                }
            }
        }

        return getEmptyText();
    }

    /**
     * Supplies the text for top-bar button 2 in updateTopBarButtons. It branches on whether
     * currentGroup is a real group.
     */
    public final String getRightButtonText() {
        if (null != this.currentGroup && this.currentGroup.groupId > 0) {

            return getEmptyText();
        }

        return getEmptyText();
    }

    /**
     * Converts the picked contacts, split into user and department ids, into scope items and
     * appends them. The view is redrawn before the save so the new members show at once.
     * saveSnsPermit reads scopeItems, so it must run after addAll.
     */
    public final void addContacts(IContactItem[] contacts) {
        this.scopeItems.addAll(ScopeItemUtil.createScopeItems(WwUtil.splitContactIds(contacts), this.departmentCache));

        refreshView();
        saveSnsPermit();

    }

    @Override
    public int baseContentLayout() {
        return Layouts.fragment_manage_scope_group_list;
    }


    /**
     * Actions are set per row in buildDataList. The body click switches on that actionType, while
     * the footer click always opens the row's group.
     */
    public final void initListAdapter() {
        ScopeGroupListAdapter adapter = new ScopeGroupListAdapter(getContext());

        adapter.setOnItemClickListener(new ScopeGroupListAdapter.OnItemClickListener() {
            @Override
            public void onItemBodyClick(View clickView, int position, int actionType, ScopeGroupListItem listViewItem) {
                Logger.log("MomentsManageScopeGroupListFragment", "onListItemBodyClicked()", position, actionType);
                if (null == listViewItem) {
                    return;
                }

                Logger.log("MomentsManageScopeGroupListFragment", "onItemClick actionType", listViewItem.getActionType());
                // actionType 1 is the rule row and 2 is the add-member row, both set in
                // buildDataList. Case 0 opens a sub-group. Any other value is ignored.
                switch (listViewItem.getActionType()) {
                    case 0:
                        openSubGroup(listViewItem.getGroupData());
                        break;
                    case 1:
                        onSetRule();
                        break;
                    case 2:
                        onAddContact();
                        break;
                }
            }

            @Override
            public void onItemFooterClick(View clickView, int position, int actionType, ScopeGroupListItem listViewItem) {
                Logger.log("MomentsManageScopeGroupListFragment", "onListItemFooterClicked()", position, actionType);
                if (null == listViewItem) {
                    return;
                }
                // The footer ignores actionType. On a row without group data, openSubGroup
                // receives null.
                openSubGroup(listViewItem.getGroupData());
            }
        });
        adapter.setListItemEventListener(this);
        setAdapter(adapter);
    }


    /**
     * Button 1 shows the back icon except in edit mode, where it is cleared.
     */
    public final void updateTopBarButtons() {
        if (getAdapter().isEditMode()) {
            getTopBar().setButton(1, 0, 0);
        } else {
            getTopBar().setButton(1, Drawables.icon_back, 0);
        }


        getTopBar().setButton(2, 0, getRightButtonText());
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int eventType) {
        // Only event type 1 is handled here, by going back. Every other type goes to the base
        // class.
        switch (eventType) {
            case 1:
                onBackClick();
                break;
            default:
                super.onTopBarViewButtonClicked(view, eventType);
                break;
        }
    }

    /**
     * Each view is created once behind a null check, so repeated calls don't add duplicate
     * headers. Header order is the group header, then the member view, then the add-member item.
     */
    public final void initHeaderViews() {

        if (null == this.headerLayout) {
            if (null != this.currentGroup && this.currentGroup.groupId > 0) {
                this.headerLayout = new EnterpriseCustomerServerManageListHeaderLayout(getContext());
                listView.addHeaderView(this.headerLayout);
            }
        }

        // Does nothing when no group header was created above.
        updateHeaderLayout();

        if (null == this.memberInfoView) {
            this.memberInfoView = new CommonMemberInfoView(getContext());
            this.memberInfoView.setTitle(getEmptyText());
            this.memberInfoView.setShowTitle(true);
            this.memberInfoView.setShowArrow(true);
            this.memberInfoView.setShowTopDivider(true);
            this.memberInfoView.setShowBottomDivider(false);
            this.memberInfoView.setShowMemberCount(false);
            this.memberInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddContact();
                }
            });

            LinearLayout paddingLayout = new LinearLayout(getActivity());
            paddingLayout.addView(this.memberInfoView);
            listView.addHeaderView(paddingLayout);
        }

        if (null == this.itemView) {
            this.itemView = new CommonItemView(getActivity());
            // A width of -1 is MATCH_PARENT. The height is the standard item height.
            ViewUtil.setSize(this.itemView, -1, WwUtil.getDimensionPixelSize(Dimens.common_item_height));
            this.itemView.setBlackTitleWithIcon(getEmptyText(), Drawables.icon_add_member);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShowContactPicker();
                }
            });

            LinearLayout paddingLayout = new LinearLayout(getActivity());
            paddingLayout.addView(this.itemView);
            listView.addHeaderView(paddingLayout);
        }

        // Runs after both views exist. updateHeaderVisibility checks only memberInfoView for null
        // and then uses itemView directly, so the two must always be created together.
        updateHeaderVisibility();
    }

    public final void onAddContact() {

        Logger.log("MomentsManageScopeGroupListFragment", "onAddContact");

        // Opens the visual-range editor in editable mode with a callback that overrides nothing.
        // The result comes back under REQUEST_CODE_PICK_CONTACT.
        CommonVisualRangeParams params = new CommonVisualRangeParams();
        params.title = WwUtil.getString(Strings.visual_range_title);
        params.isCanEdit = true;

        Intent intent = CommonVisualRangeEditActivity.obtainIntent(getActivity(), params, new VisualRangeEditCallback() {

        });
        WwUtil.startActivityForResult(getActivity(), REQUEST_CODE_PICK_CONTACT, intent);
    }

    /**
     * The click is reported before the level check, so a click on a blocked level is still
     * counted. Only a null group or a negative groupId counts as the top-level click. A groupId of
     * 0 goes to the names based on the user's role.
     */
    public final void onSetRule() {

        if (null == this.currentGroup || this.currentGroup.groupId < 0) {
            SS.reportCount(79503205, "click_set_rule", 1);
        } else {
            if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
                SS.reportCount(79503205, "click_set_lower_rule_administrator", 1);
            } else {
                SS.reportCount(79503205, "click_set_lower_rule_leader", 1);
            }
        }

        // Rules can't be edited from level 4 downwards
        if (null != this.currentGroup && this.currentGroup.levelId >= 4) {
            return;
        }

        // Passes currentGroup as the last argument with two nulls. The header click instead passes
        // currentGroup and ruleGroup. Both paths return under REQUEST_CODE_EXPAND_GROUP.
        Intent intent = CommonMemberScopeRuleEditActivity.obtainIntent(this.getContext(), CommonMemberScopeRuleEditActivity.class, null, null, this.currentGroup);
        startActivityForResult(intent, REQUEST_CODE_EXPAND_GROUP);
    }

    public final void onShowContactPicker() {
        Logger.log("MomentsManageScopeGroupListFragment", "onAddContact");

        // collectIds fills slot 0 with user vids and slot 1 with department ids, as saveSnsPermit
        // shows. The picker receives them boxed, departments first, as the current selection.
        long[][] vidsAndDepartmentIds = new long[2][];

        ScopeItemUtil.collectIds(vidsAndDepartmentIds, this.scopeItems);

        Intent intent = EnterpriseCustomerServiceRouter.get().obtainIntent_EnterpriseCustomerServerSelectActivity(this.getActivity(), WwUtil.toBoxedArray(vidsAndDepartmentIds[1]), WwUtil.toBoxedArray(vidsAndDepartmentIds[0]), new ContactSelectCallback() {
            @Override
            public boolean onContactsSelected(Activity activity, boolean u, boolean singleChat, IContactItem[] selectedContacts) {
                if (WwUtil.isEmptyArray(selectedContacts)) {
                    return false;
                }

                long vid = AccountRouter.get().getVid();
                if (AppConfig.isScopeConfirmShown(vid)) {

                    CommonManageScopeGroupListFragment.this.addContacts(selectedContacts);
                } else {

                    int resId = CorpInfoRouter.get().isCurrentCorpEducationIndustry()
                            ? Strings.scope_add_confirm_tip_education
                            : Strings.scope_add_confirm_tip;
                    DialogUtil.showConfirmDialog(activity, "",
                            TextResources.getText(resId),
                            WwUtil.getString(Strings.confirm), null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        CommonManageScopeGroupListFragment.this.addContacts(selectedContacts);
                                        activity.finish();
                                    }
                                }
                            });

                    // The flag is saved per account as soon as the dialog appears, before the user
                    // answers, so dismissing it still counts as shown.
                    AppConfig.setScopeConfirmShown(true, vid);

                    return true;
                }

                return false;
            }
        });

        // Started with request code 0, which onActivityResult passes to its default branch.
        WwUtil.startActivityForResultFromFragment(this, 0, intent);
    }

    /**
     * Sends the whole current scope, not only the additions. The vid array gets user ids, the
     * partyid array gets department ids, and the request carries the version from the last permit
     * read. For example, users 11 and 12 plus department 5 give vid [11, 12] and partyid [5].
     */
    public final void saveSnsPermit() {
        long[][] vidsAndDepartmentIds = new long[2][];

        ScopeItemUtil.collectIds(vidsAndDepartmentIds, this.scopeItems);

        Wxtimeline.SetSnsPermitReq req = new Wxtimeline.SetSnsPermitReq();
        req.vid = vidsAndDepartmentIds[0];
        req.partyid = vidsAndDepartmentIds[1];
        req.version = this.permitRsp.version;

        // The outcome is logged. If the call fails, the permit is fetched again, so the contacts
        // added to scopeItems give way to the members that are saved.
        WxTimelineService.getWxTimelineService().SetSnsPermit(req, new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String msg, byte[] data) {
                Logger.log("MomentsManageScopeGroupListFragment", "onSaveSnsPermitData()->SetSnsPermit onResult", errorCode, msg);
                if (errorCode != 0) {
                    fetchSnsPermit();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Under REQUEST_CODE_EXPAND_GROUP, a result code of 1 closes this level. Any other code,
        // including a cancel, reloads both the permit and the sub-groups.
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("MomentsManageScopeGroupListFragment", "onActivityResult()", requestCode, resultCode);
        switch (requestCode) {
            case REQUEST_CODE_EXPAND_GROUP:
                if (resultCode == 1) {
                    onBackClick();
                } else {

                    refreshData();
                }
                break;
            case 101:
                WwUtil.isEmptyArray(ContactSelectRouter.get().getSelectedResultFromIntent(data));
                return;
            case REQUEST_CODE_PICK_CONTACT:
                break;
            default:
                break;
        }
    }

    /**
     * Only OnSnsPermitUpdated changes state. The others only log.
     */
    public IWxTimelineServiceObserver timelineObserver = new IWxTimelineServiceObserver() {
        @Override
        public void OnServiceGroupListChanged() {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnServiceGroupListChanged()");
        }

        @Override
        public void OnHasFailTimelineChanged(int failNum) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnHasFailTimelineChanged()", failNum);
        }

        @Override
        public void OnSelfSnsPermitUpdated(boolean permit) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnSelfSnsPermitUpdated()", permit);
        }

        @Override
        public void OnSnsPermitUpdated(byte[] bytes) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnSnsPermitUpdated()");
            // If parsing throws or yields null, the previous permit is kept, and the scope items
            // are rebuilt from it anyway.
            try {
                Wxtimeline.GetSnsPermitRsp rsp = Wxtimeline.GetSnsPermitRsp.parseFrom(bytes);
                if (null != rsp) {
                    permitRsp = rsp;
                }
            } catch (Throwable e) {
                Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnSnsPermitUpdated onResult", e);
            }

            refreshScopeItems();
        }

        @Override
        public void OnNotifyMsgCountChange(int count) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnNotifyMsgCountChange()", count);
        }

        @Override
        public void OnNotifyMsgAdd() {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnNotifyMsgAdd()");
        }

        @Override
        public void OnCoverLikeChanged() {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnCoverLikeChanged()");
        }

        @Override
        public void OnTimelineDailySummaryCountChange(int count) {

        }

        @Override
        public void OnOneGroupTimelineChanged(byte[] bytes) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnOneGroupTimelineChanged()");
        }

        @Override
        public void OnOneTimelineChanged(byte[] bytes) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnOneTimelineChanged()");
        }

        @Override
        public void OnTimelineNotifyMsgCountChange(int count) {

        }

        @Override
        public void OnMyAdminServiceGroupsChanged() {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnMyAdminServiceGroupsChanged()");
        }

        @Override
        public void OnTotalSentFeedsCntChanged(int count) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnTotalSentFeedsCntChanged()", count);
        }

        @Override
        public void OnTaskStoped(long sid) {

        }

        @Override
        public void OnTaskSent(long sid) {
            Logger.log("MomentsManageScopeGroupListFragment", "mWxTimelineServiceObserver OnTaskSent()", sid);
        }
    };

    @Override
    public void onRelease() {
        // Undoes the event registration and the observer registration made in initView.
        super.onRelease();
        WwUtil.getEventCenter().unregister(this, tpfKeys);
        WxTimelineService.getWxTimelineService().removeObserver(timelineObserver);
    }

    @Override
    public void onTPFEvent(String eventName, int eventType, int arg1, int arg2, Object obj) {
        super.onTPFEvent(eventName, eventType, arg1, arg2, obj);
        Logger.log("MomentsManageScopeGroupListFragment", "onTPFEvent()", eventName, eventType, arg1, arg2);
        // Only enterprise_customer_update events are handled. Type 103 reloads this level. Types
        // 105 and 106 also request a fresh copy of currentGroup. That copy arrives through its own
        // callback, which then redraws, so refreshData doesn't wait for it.
        if (!TextUtils.equals(eventName, "enterprise_customer_update")) {
            return;
        }

        switch (eventType) {
            case 103:
                refreshData();
                break;
            case 105:
            case 106:

                refreshParentGroupData();
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        // refreshData dereferences scopeManager, so this must have run before initView calls it.
        super.initData(context, attributeSet);
        scopeManager = ScopeManager.getInstance();
        WxTimelineService.getWxTimelineService().FetchServiceGroupChargerVids();
    }

    @Override
    public void initView() {
        // The header views are added before initListAdapter calls setAdapter; older Android
        // versions of ListView accept addHeaderView only before an adapter is set. The top-bar
        // buttons are set after the adapter because they read its edit mode.
        super.initView();

        getContentView().setBackgroundResource(Colors.page_background);
        initHeaderViews();
        initListAdapter();
        updateTopBarButtons();

        refreshData();

        // Event and observer registration comes after the first load and is undone in onRelease.
        WwUtil.getEventCenter().register(this, tpfKeys);

        WxTimelineService.getWxTimelineService().addObserver(timelineObserver);
    }

    @Override
    public void bindView() {
        super.bindView();
    }

    /**
     * Loads the permit and the sub-groups. A real currentGroup loads its own children. At the top
     * level, admins load group 0, and other users load the children of their default owner admin
     * group when one exists, or group 0 when it doesn't.
     */
    public final void refreshData() {
        fetchSnsPermit();

        if (null != this.currentGroup) {
            long groupID = this.currentGroup.groupId;
            Logger.log("MomentsManageScopeGroupListFragment", "refreshData()", groupID);
            scopeManager.watchGroup(this.currentGroup, this.groupChangeListener);
            scopeManager.loadSubGroups(groupID, this.groupListCallback);
        } else {
            long groupID = 0;
            if (!MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
                WwCustomer.ServiceGroupData groupData = WxTimelineService.getWxTimelineService().DefaultOwnerAdminGroup();
                if (null != groupData) {
                    groupID = groupData.groupId;
                }
            }

            Logger.log("MomentsManageScopeGroupListFragment", "refreshData()", groupID);
            // currentGroup is null on this branch, so watchGroup is handed null along with the
            // listener.
            scopeManager.watchGroup(this.currentGroup, this.groupChangeListener);
            scopeManager.loadSubGroups(groupID, this.groupListCallback);
        }
    }

    public final void refreshParentGroupData() {
        // Only a real group has a server copy to refresh. At the top level this does nothing.
        if ((null == this.currentGroup) || (this.currentGroup.groupId <= 0)) {
            return;
        }

        WxTimelineService.getWxTimelineService().GetServiceGroupListByIds(new long[]{this.currentGroup.groupId}, new com.tencent.wework.foundation.logic.WxTimelineService.IServiceGroupDataListCallback() {
            @Override
            public void onResult(int retcode, List<WwCustomer.ServiceGroupData> groupList) {
                Logger.log("MomentsManageScopeGroupListFragment", "refreshParentGroupData()-->onResult:", retcode, WwUtil.getSize(groupList));
                // On an error code or an empty result, currentGroup stays as it was and nothing is
                // redrawn.
                if (retcode != 0) {
                    return;
                }

                if (WwUtil.getSize(groupList) <= 0) {
                    return;
                }

                // The first result whose id matches replaces currentGroup, so the owner and
                // service-people text in the header come from the fresh copy.
                for (WwCustomer.ServiceGroupData serviceGroupData : groupList) {
                    Logger.log("MomentsManageScopeGroupListFragment", "refreshParentGroupData()-->onResult:", CommonManageScopeGroupListFragment.this.currentGroup.groupId, serviceGroupData.groupId, serviceGroupData.groupName);
                    if (CommonManageScopeGroupListFragment.this.currentGroup.groupId == serviceGroupData.groupId) {
                        CommonManageScopeGroupListFragment.this.currentGroup = serviceGroupData;
                        break;
                    }
                }

                refreshView();
            }
        });
    }

    public final void openSubGroup(WwCustomer.ServiceGroupData groupData) {
        // Once set, the root stays fixed for all deeper levels. From the top level, where
        // rootGroup is null, the tapped group becomes the root. For example, tapping A at the top
        // gives root A, current A, rule null; tapping B inside A then gives root A, current B,
        // rule A.
        WwCustomer.ServiceGroupData rootGroup = (null != this.rootGroup) ? this.rootGroup : groupData;

        Logger.log("MomentsManageScopeGroupListFragment", "openSubGroup()", null != rootGroup ? rootGroup.groupId : "null", null != groupData ? groupData.groupId : "null");

        CommonManageScopeGroupListFragment newFragment = new CommonManageScopeGroupListFragment(rootGroup, groupData, this.currentGroup, this.scopeType);

        addFragment(newFragment, ViewIds.fragmentContainer);
    }

    /**
     * Replaces serviceGroupList wholesale on each result and redraws.
     */
    public ScopeManager.ServiceGroupListCallback groupListCallback = new ScopeManager.ServiceGroupListCallback() {
        @Override
        public void onResult(List<WwCustomer.ServiceGroupData> list) {
            serviceGroupList = list;
            refreshView();
        }
    };

    @Override
    public void refreshView() {
        super.refreshView();
        updateHeaderLayout();
        updateHeaderVisibility();
        buildDataList();
    }

    /**
     * Two reads are started: one from the local DB and one from the server. Each callback
     * overwrites permitRsp and rebuilds the scope items, so whichever result arrives last decides
     * what is shown. A response that fails to parse keeps the old permit, but the rebuild still
     * runs.
     */
    public final void fetchSnsPermit() {
        WxTimelineService.getWxTimelineService().GetSnsPermitFromDB(new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String msg, byte[] data) {
                Logger.log("MomentsManageScopeGroupListFragment", "GetSnsPermitFromDB onResult", errorCode, msg);
                try {
                    Wxtimeline.GetSnsPermitRsp rsp = Wxtimeline.GetSnsPermitRsp.parseFrom(data);
                    if (null != rsp) {
                        permitRsp = rsp;
                    }
                } catch (Throwable e) {
                    Logger.log("MomentsManageScopeGroupListFragment", "GetSnsPermitFromDB onResult", e);
                }

                refreshScopeItems();
            }
        });

        WxTimelineService.getWxTimelineService().GetSnsPermit(new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String msg, byte[] data) {
                Logger.log("MomentsManageScopeGroupListFragment", "GetSnsPermit onResult", errorCode, msg);
                try {
                    Wxtimeline.GetSnsPermitRsp rsp = Wxtimeline.GetSnsPermitRsp.parseFrom(data);
                    if (null != rsp) {
                        permitRsp = rsp;
                    }
                } catch (Throwable e) {
                    Logger.log("MomentsManageScopeGroupListFragment", "GetSnsPermit onResult", e);
                }

                refreshScopeItems();
            }
        });
    }

    public final void refreshScopeItems() {

        // When both id arrays are empty, the scope is cleared at once. Otherwise ScopeItemUtil
        // loads the items and the list is replaced in its callback, so with overlapping loads the
        // last callback wins.
        if (WwUtil.isEmptyLongArray(permitRsp.partyid) && WwUtil.isEmptyLongArray(permitRsp.vid)) {
            this.scopeItems.clear();
            refreshView();
        } else {

            ScopeItemUtil.loadScopeItems(permitRsp.vid, permitRsp.partyid, this.departmentCache, new ScopeItemListCallback() {
                @Override
                public void onLoaded(List<ScopeItem> items) {

                    CommonManageScopeGroupListFragment.this.scopeItems = items;
                    refreshView();
                }
            });
        }
    }

    public final void updateHeaderVisibility() {
        if (null == this.memberInfoView) return;

        // The member header and the add row show only for an enterprise admin at the top level
        // with a non-empty scope. In every other case both are hidden.
        if (WwUtil.getSize(this.scopeItems) > 0 && (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin())) {
            if (null == this.currentGroup || this.currentGroup.groupId <= 0) {
                this.memberInfoView.setVisibility(View.VISIBLE);
                this.itemView.setVisibility(View.VISIBLE);
            } else {
                this.memberInfoView.setVisibility(View.GONE);
                this.itemView.setVisibility(View.GONE);
            }
        } else {
            this.memberInfoView.setVisibility(View.GONE);
            this.itemView.setVisibility(View.GONE);
        }

        // Members are set and refreshed even when the view is hidden, so it is current whenever it
        // appears again.
        List<CommonMemberInfoView.MemberItem> scopeMemberItems = new ArrayList<>();
        if (WwUtil.getSize(this.scopeItems) > 0) {

            for (ScopeItem scopeItem : scopeItems) {
                scopeMemberItems.add(new ScopeMemberItem(scopeItem));
            }
        }
        this.memberInfoView.setMembers(scopeMemberItems);
        this.memberInfoView.refresh();
    }

    /**
     * For a real group, the title is the group name, the description lists the owners, the
     * sub-description lists the service people, and an info icon shows. Otherwise the placeholder
     * text is used, with no sub-description, no icon and the default description colour. The
     * description's second argument is 1 for a group and 3 otherwise.
     */
    public final void updateHeaderLayout() {
        if (null == this.headerLayout) {
            return;
        }

        boolean hasGroup = false;
        String title = getEmptyText();
        String description = getEmptyText();
        String subDescription = null;

        if ((null != this.currentGroup) && (this.currentGroup.groupId > 0)) {
            title = this.currentGroup.groupName;
            hasGroup = true;

            description = getOwnerDescription(this.currentGroup);
            subDescription = getServicePeopleDescription(this.currentGroup);
        }

        this.headerLayout.setTitle(title, 1);
        this.headerLayout.setDescription(description, hasGroup ? 1 : 3);

        if ((null != this.currentGroup) && (this.currentGroup.groupId > 0)) {
            this.headerLayout.setDescriptionTextColor(WwUtil.getColor(Colors.group_description));
        } else {
            this.headerLayout.setDescriptionTextColor(WwUtil.getColor(Colors.default_description));
        }

        this.headerLayout.setSubDescription(subDescription, 1);
        this.headerLayout.setTopRightInfo("");
        this.headerLayout.setRightInfoIconResId(hasGroup ? Drawables.icon_info : 0);

        // The click listener is attached only for a real group. It reports the click by the user's
        // role, then opens the rule editor.
        if (hasGroup) {
            this.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
                        SS.reportCount(79503205, "click_i_administrator", 1);
                    } else {
                        SS.reportCount(79503205, "click_i_leader", 1);
                    }

                    // currentGroup and ruleGroup are read when the header is clicked, so a copy
                    // refreshed by refreshParentGroupData is used.
                    Intent intent = CommonMemberScopeRuleEditActivity.obtainIntent(getActivity(), CommonMemberScopeRuleEditActivity.class, null, currentGroup, ruleGroup);
                    CommonManageScopeGroupListFragment.this.startActivityForResult(intent, REQUEST_CODE_EXPAND_GROUP);
                }
            });
        }
    }

    public final String getEmptyText() {
        return "";
    }
}
