/*
 * Turns inflated Android views into ViewDataBinding objects by finding a layout resource id and
 * passing the view and that id to DataBinderMapper.getDataBinder. There are three ways in.
 * setContentView and bindContent set an activity's content and bind the single child of the
 * content frame. inflate binds either the view the inflater returns or the children it has just
 * added to a parent. bind works on a view that was inflated elsewhere: it first asks
 * ViewDataBinding.getBinding for an existing binding, and only if there is none does it read the
 * view's String tag and map it to a layout id through a fixed table. Among the public entry
 * points, only the five-argument inflate takes a component from its caller; the others pass the
 * static sDefaultComponent.
 */
package android.databinding;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;

/**
 * Holds no per-instance state: every method is static, and both fields are shared by every caller
 * in the process.
 */
public final class DataBindingUtil {
    private static DataBinderMapper sMapper = new DataBinderMapper();
    /**
     * This is the component handed to the mapper by every public entry point that takes none from
     * its caller. It is private, and no method here writes it after the null initializer, so those
     * paths pass null.
     */
    private static DataBindingComponent sDefaultComponent = null;

    /**
     * Returns the same component that the no-component entry points use, so a caller can pass it
     * to the five-argument inflate and get the same behaviour.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Returns a binding only when the layout leaves exactly one child in the content frame.
     * bindRange starts counting at child 0, so the whole frame is counted; a layout with several
     * root views gives null.
     */
    public static <T extends ViewDataBinding> T bindContent(Activity activity, int layoutId) {
        DataBindingComponent component = sDefaultComponent;
        // This must come before the lookup below. Activity.setContentView returns nothing, so the
        // inflated views can only be found by reading the content frame back out of the window
        // afterwards.
        activity.setContentView(layoutId);
        // android.R.id.content is the platform frame that holds the activity's inflated layout.
        // The cast relies on that frame being a ViewGroup, which getChildCount in bindRange needs.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindRange(component, parent, 0, layoutId);
    }

    /**
     * Binds a view whose layout the caller already knows, skipping the tag lookup that bind does.
     * The cast to T is unchecked, so a mismatched T fails with ClassCastException only where the
     * caller stores the result.
     */
    static <T extends ViewDataBinding> T bindView(DataBindingComponent component, View view, int layoutId) {
        return (T) DataBinderMapper.getDataBinder(component, view, layoutId);
    }

    /**
     * Binds the views a layout added to parent at index startChild or later. Precondition:
     * startChild must not exceed parent's child count. Otherwise rootChildCount is negative and
     * the array allocation below throws NegativeArraySizeException.
     */
    private static <T extends ViewDataBinding> T bindRange(DataBindingComponent component, ViewGroup parent, int startChild, int layoutId) {
        int childCount = parent.getChildCount();
        // Example: a parent that held 3 views before inflating and holds 4 after gives startChild
        // 3 and rootChildCount 4 - 3 = 1.
        int rootChildCount = childCount - startChild;
        if (rootChildCount == 1) {
            // With exactly one new child, that child is the last one, at index childCount - 1 (3
            // in the example), because attaching appends the layout's root after the existing
            // children.
            View child = parent.getChildAt(childCount - 1);
            return (T) DataBinderMapper.getDataBinder(component, child, layoutId);
        }
        // Reached when the layout added no views or more than one. The array gathers them in
        // order, but the method still returns null below.
        View[] children = new View[rootChildCount];

        for (int i = 0; i < rootChildCount; ++i) {
            children[i] = parent.getChildAt(i + startChild);
        }

        // Layouts with several root views get no binding.
        return null;
    }

    /**
     * Sets the activity's content view to the layout and returns its binding; the name the
     * activities call for {@link #bindContent(Activity, int)}.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        // Delegates unchanged, so the single-root rule of bindContent and its null result for
        // several roots apply here too.
        return bindContent(activity, layoutId);
    }

    /**
     * Inflates without attaching, so the binding is built from the view the inflater returns.
     * parent only lends layout parameters to the inflated root and may be null.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false, sDefaultComponent);
    }

    /**
     * Picks between two ways of finding the new root. LayoutInflater.inflate returns parent itself
     * when it attaches to a non-null parent, and returns the layout's own root otherwise.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // A null parent cannot be attached to, so attachToParent is ignored in that case and the
        // returned view is bound directly.
        boolean useChildren = parent != null && attachToParent;
        // The count must be taken before inflating. Taken afterwards, it would include the new
        // views and bindRange would see none of them as added. Example: 2 existing children gives
        // startChildren 2, and a one-root layout then sits at index 2.
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When the layout is attached, binding the returned view would bind parent, so the
        // children from startChildren onward are bound instead. A layout that attaches several
        // roots yields null, as does one that adds nothing.
        return useChildren ? bindRange(component, parent, startChildren, layoutId) : (T) DataBinderMapper.getDataBinder(component, view, layoutId);
    }

    /**
     * Returns the binding for a view that may have been inflated without this class. Throws
     * IllegalArgumentException when no binding exists yet and the view's tag is not a String
     * naming one of the layouts listed below.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        DataBindingComponent component = sDefaultComponent;
        // When ViewDataBinding.getBinding finds a binding, it is returned as is, and the tag is
        // never read.
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        } else {
            Object tagObj = root.getTag();
            // instanceof is also false for a null tag, so an untagged view throws here. This guard
            // also keeps null out of the String switch below, where it would throw
            // NullPointerException.
            if (!(tagObj instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            } else {
                String tag = (String) tagObj;
                // 0 marks "not found": Android resource ids are never 0, so a tag that matches no
                // case leaves this value unchanged.
                int layoutId = 0;
                // Each case maps a tag of the form layout/<name>_0 to R.layout.<name>. For
                // example, the tag layout/fragment_login_0 selects R.layout.fragment_login.
                // Matching is exact and case-sensitive, so a tag with a different suffix such as
                // _1 matches no case.
                switch (tag) {
                    case "layout/activity_fragment_0":
                        layoutId = R.layout.activity_fragment;
                        break;
                    case "layout/activity_credit_coin_record_0":
                        layoutId = R.layout.activity_credit_coin_record;
                        break;
                    case "layout/activity_get_star_coin_0":
                        layoutId = R.layout.activity_get_star_coin;
                        break;
                    case "layout/activity_main_0":
                        layoutId = R.layout.activity_main;
                        break;
                    case "layout/activity_star_coin_record_0":
                        layoutId = R.layout.activity_star_coin_record;
                        break;
                    case "layout/dialog_auth_img_bg_0":
                        layoutId = R.layout.dialog_auth_img_bg;
                        break;
                    case "layout/dialog_authority_0":
                        layoutId = R.layout.dialog_authority;
                        break;
                    case "layout/dialog_star_coin_0":
                        layoutId = R.layout.dialog_star_coin;
                        break;
                    case "layout/dialog_update_0":
                        layoutId = R.layout.dialog_update;
                        break;
                    case "layout/fragment_active_ocr_face_faq_0":
                        layoutId = R.layout.fragment_active_ocr_face_faq;
                        break;
                    case "layout/item_membercard_0":
                        layoutId = R.layout.item_membercard;
                        break;
                    case "layout/fragment_buy_discount_card_0":
                        layoutId = R.layout.fragment_buy_discount_card;
                        break;
                    case "layout/fragment_buy_single_trial_card_0":
                        layoutId = R.layout.fragment_buy_single_trial_card;
                        break;
                    case "layout/item_bill_monthly_separate_0":
                        layoutId = R.layout.item_bill_monthly_separate;
                        break;
                    case "layout/fragment_select_coupon_0":
                        layoutId = R.layout.fragment_select_coupon;
                        break;
                    case "layout/item_select_coupon_0":
                        layoutId = R.layout.item_select_coupon;
                        break;
                    case "layout/fragment_cash_record_particulars_0":
                        layoutId = R.layout.fragment_cash_record_particulars;
                        break;
                    case "layout/sub_fragment_bank_card_0":
                        layoutId = R.layout.sub_fragment_bank_card;
                        break;
                    case "layout/sub_fragment_bill_trade_0":
                        layoutId = R.layout.sub_fragment_bill_trade;
                        break;
                    case "layout/item_challenge_0":
                        layoutId = R.layout.item_challenge;
                        break;
                    case "layout/item_credit_coin_rank_0":
                        layoutId = R.layout.item_credit_coin_rank;
                        break;
                    case "layout/fragment_discount_crad_pay_dialog_0":
                        layoutId = R.layout.fragment_discount_crad_pay_dialog;
                        break;
                    case "layout/fragment_get_cash_0":
                        layoutId = R.layout.fragment_get_cash;
                        break;
                    case "layout/item_get_cash_record_0":
                        layoutId = R.layout.item_get_cash_record;
                        break;
                    case "layout/item_load_more_0":
                        layoutId = R.layout.item_load_more;
                        break;
                    case "layout/sub_fragment_get_cash_progress_0":
                        layoutId = R.layout.sub_fragment_get_cash_progress;
                        break;
                    case "layout/sub_fragment_get_cash_failed_0":
                        layoutId = R.layout.sub_fragment_get_cash_failed;
                        break;
                    case "layout/fragment_list_0":
                        layoutId = R.layout.fragment_list;
                        break;
                    case "layout/fragment_me_0":
                        layoutId = R.layout.fragment_me;
                        break;
                    case "layout/fragment_repay_schedule_dialog_0":
                        layoutId = R.layout.fragment_repay_schedule_dialog;
                        break;
                    case "layout/item_bill_detail_0":
                        layoutId = R.layout.item_bill_detail;
                        break;
                    case "layout/item_dialog_repay_schedule_0":
                        layoutId = R.layout.item_dialog_repay_schedule;
                        break;
                    case "layout/item_dialog_repay_schedule_foot_0":
                        layoutId = R.layout.item_dialog_repay_schedule_foot;
                        break;
                    case "layout/fragment_repay_schedule_0":
                        layoutId = R.layout.fragment_repay_schedule;
                        break;
                    case "layout/fragment_pay_password_dialog_0":
                        layoutId = R.layout.fragment_pay_password_dialog;
                        break;
                    case "layout/item_select_coupon_footer_0":
                        layoutId = R.layout.item_select_coupon_footer;
                        break;
                    case "layout/item_select_coupon_header_0":
                        layoutId = R.layout.item_select_coupon_header;
                        break;
                    case "layout/item_star_task_0":
                        layoutId = R.layout.item_star_task;
                        break;
                    case "layout/item_support_bank_0":
                        layoutId = R.layout.item_support_bank;
                        break;
                    case "layout/fragment_support_banks_0":
                        layoutId = R.layout.fragment_support_banks;
                        break;
                    case "layout/patch_verify_progress_0":
                        layoutId = R.layout.patch_verify_progress;
                        break;
                    case "layout/sub_fragment_award_limit_result_0":
                        layoutId = R.layout.sub_fragment_award_limit_result;
                        break;
                    case "layout/fragment_big_active_bank_card_0":
                        layoutId = R.layout.fragment_big_active_bank_card;
                        break;
                    case "layout/fragment_big_active_base_info_0":
                        layoutId = R.layout.fragment_big_active_base_info;
                        break;
                    case "layout/fragment_big_active_limit_list_0":
                        layoutId = R.layout.fragment_big_active_limit_list;
                        break;
                    case "layout/fragment_big_active_sesame_0":
                        layoutId = R.layout.fragment_big_active_sesame;
                        break;
                    case "layout/fragment_big_active_success_0":
                        layoutId = R.layout.fragment_big_active_success;
                        break;
                    case "layout/fragment_big_award_evaluation_0":
                        layoutId = R.layout.fragment_big_award_evaluation;
                        break;
                    case "layout/fragment_big_sesame_agreement_0":
                        layoutId = R.layout.fragment_big_sesame_agreement;
                        break;
                    // The case string and the resource name must be spelled the same way,
                    // including any repeated letters, or the tag will not find its layout.
                    case "layout/fragment_big_set_pay_passsword_0":
                        layoutId = R.layout.fragment_big_set_pay_passsword;
                        break;
                    case "layout/fragment_credit_coin_record_0":
                        layoutId = R.layout.fragment_credit_coin_record;
                        break;
                    case "layout/fragment_get_star_coin_0":
                        layoutId = R.layout.fragment_get_star_coin;
                        break;
                    case "layout/fragment_star_coin_record_0":
                        layoutId = R.layout.fragment_star_coin_record;
                        break;
                    case "layout/fragment_credit_coin_invite_code_0":
                        layoutId = R.layout.fragment_credit_coin_invite_code;
                        break;
                    case "layout/fragment_userinfo_auth_0":
                        layoutId = R.layout.fragment_userinfo_auth;
                        break;
                    case "layout/sub_fragment_bind_bank_card_0":
                        layoutId = R.layout.sub_fragment_bind_bank_card;
                        break;
                    case "layout/fragment_small_active_auth_phone_0":
                        layoutId = R.layout.fragment_small_active_auth_phone;
                        break;
                    case "layout/fragment_small_base_info_0":
                        layoutId = R.layout.fragment_small_base_info;
                        break;
                    case "layout/fragment_auth_faceid_card_0":
                        layoutId = R.layout.fragment_auth_faceid_card;
                        break;
                    case "layout/fragment_big_active_auth_phone_0":
                        layoutId = R.layout.fragment_big_active_auth_phone;
                        break;
                    case "layout/fragment_trial_card_repay_0":
                        layoutId = R.layout.fragment_trial_card_repay;
                        break;
                    case "layout/fragment_verify_mobile_0":
                        layoutId = R.layout.fragment_verify_mobile;
                        break;
                    case "layout/fragment_small_add_contacts_0":
                        layoutId = R.layout.fragment_small_add_contacts;
                        break;
                    case "layout/fragment_small_award_evaluation_0":
                        layoutId = R.layout.fragment_small_award_evaluation;
                        break;
                    case "layout/fragment_award_limit_0":
                        layoutId = R.layout.fragment_award_limit;
                        break;
                    case "layout/fragment_small_bind_bank_result_0":
                        layoutId = R.layout.fragment_small_bind_bank_result;
                        break;
                    case "layout/fragment_small_repay_schedule_dialog_0":
                        layoutId = R.layout.fragment_small_repay_schedule_dialog;
                        break;
                    case "layout/fragment_big_active_add_contacts_0":
                        layoutId = R.layout.fragment_big_active_add_contacts;
                        break;
                    case "layout/fragment_small_active_limit_list_0":
                        layoutId = R.layout.fragment_small_active_limit_list;
                        break;
                    case "layout/fragment_small_loan_and_repay_result_0":
                        layoutId = R.layout.fragment_small_loan_and_repay_result;
                        break;
                    case "layout/fragment_auth_grade_fail_0":
                        layoutId = R.layout.fragment_auth_grade_fail;
                        break;
                    case "layout/sub_fragment_small_withdraw_over_0":
                        layoutId = R.layout.sub_fragment_small_withdraw_over;
                        break;
                    case "layout/fragment_small_withdraw_cash_0":
                        layoutId = R.layout.fragment_small_withdraw_cash;
                        break;
                    case "layout/sub_fragment_set_pay_pwd_0":
                        layoutId = R.layout.sub_fragment_set_pay_pwd;
                        break;
                    case "layout/fragment_buy_discount_card_result_0":
                        layoutId = R.layout.fragment_buy_discount_card_result;
                        break;
                    case "layout/fragment_verify_pay_password_0":
                        layoutId = R.layout.fragment_verify_pay_password;
                        break;
                    case "layout/fragment_active_face_id_card_0":
                        layoutId = R.layout.fragment_active_face_id_card;
                        break;
                    case "layout/fragment_small_award_limit_result_0":
                        layoutId = R.layout.fragment_small_award_limit_result;
                        break;
                    case "layout/fragment_login_0":
                        layoutId = R.layout.fragment_login;
                        break;
                    case "layout/fragment_small_set_bank_card_info_0":
                        layoutId = R.layout.fragment_small_set_bank_card_info;
                        break;
                    case "layout/activity_web_view_0":
                        layoutId = R.layout.activity_web_view;
                        break;
                    case "layout/item_repayment_card_0":
                        layoutId = R.layout.item_repayment_card;
                        break;
                    case "layout/fragment_repay_bottom_dialog_0":
                        layoutId = R.layout.fragment_repay_bottom_dialog;
                        break;
                    case "layout/item_repay_dialog_pay_way_0":
                        layoutId = R.layout.item_repay_dialog_pay_way;
                        break;
                    case "layout/fragment_small_repayment_0":
                        layoutId = R.layout.fragment_small_repayment;
                        break;
                    case "layout/item_repay_record_0":
                        layoutId = R.layout.item_repay_record;
                        break;
                    case "layout/sub_fragment_repay_result_progress_0":
                        layoutId = R.layout.sub_fragment_repay_result_progress;
                        break;
                    case "layout/item_repay_schedule_0":
                        layoutId = R.layout.item_repay_schedule;
                        break;
                    case "layout/item_dialog_small_repay_schedule_0":
                        layoutId = R.layout.item_dialog_small_repay_schedule;
                        break;
                    case "layout/fragment_face_live_result_fail_0":
                        layoutId = R.layout.fragment_face_live_result_fail;
                        break;
                    case "layout/fragment_money_loading_face_fail_0":
                        layoutId = R.layout.fragment_money_loading_face_fail;
                        break;
                    case "layout/item_bill_list_separate_0":
                        layoutId = R.layout.item_bill_list_separate;
                        break;
                    case "layout/fragment_active_face_live_0":
                        layoutId = R.layout.fragment_active_face_live;
                        break;
                    case "layout/item_star_coin_record_0":
                        layoutId = R.layout.item_star_coin_record;
                        break;
                    case "layout/item_credit_coin_record_0":
                        layoutId = R.layout.item_credit_coin_record;
                        break;
                    case "layout/item_community_credit_0":
                        layoutId = R.layout.item_community_credit;
                        break;
                    case "layout/item_community_credit_cash_0":
                        layoutId = R.layout.item_community_credit_cash;
                        break;
                    case "layout/item_community_default_0":
                        layoutId = R.layout.item_community_default;
                        break;
                    case "layout/fragment_community_0":
                        layoutId = R.layout.fragment_community;
                        break;
                    case "layout/item_star_coin_record_header_0":
                        layoutId = R.layout.item_star_coin_record_header;
                        break;
                    case "layout/fragment_bill_detail_0":
                        layoutId = R.layout.fragment_bill_detail;
                        break;
                    case "layout/item_bill_list_0":
                        layoutId = R.layout.item_bill_list;
                        break;
                    case "layout/item_bill_monthly_0":
                        layoutId = R.layout.item_bill_monthly;
                        break;
                    case "layout/item_bill_mothly_header_0":
                        layoutId = R.layout.item_bill_mothly_header;
                        break;
                    case "layout/item_dialog_big_repay_schedule_0":
                        layoutId = R.layout.item_dialog_big_repay_schedule;
                        break;
                    case "layout/item_ul_footer_0":
                        layoutId = R.layout.item_ul_footer;
                        break;
                    case "layout/item_credit_coin_record_header_0":
                        layoutId = R.layout.item_credit_coin_record_header;
                        break;
                    case "layout/patch_select_with_down_arrow_item_0":
                        layoutId = R.layout.patch_select_with_down_arrow_item;
                        break;
                    case "layout/patch_item_agreement_0":
                        layoutId = R.layout.patch_item_agreement;
                        break;
                    case "layout/patch_get_cash_particulars_0":
                        layoutId = R.layout.patch_get_cash_particulars;
                        break;
                    case "layout/fragment_home_0":
                        layoutId = R.layout.fragment_home;
                        break;
                    case "layout/patch_small_verify_progress_0":
                        layoutId = R.layout.patch_small_verify_progress;
                        break;
                    case "layout/patch_select_text_right_with_logo_item_0":
                        layoutId = R.layout.patch_select_text_right_with_logo_item;
                        break;
                    case "layout/patch_internet_failed_0":
                        layoutId = R.layout.patch_internet_failed;
                        break;
                    case "layout/patch_input_item_0":
                        layoutId = R.layout.patch_input_item;
                        break;
                    // A layout needs its own case in this switch before bind can resolve views
                    // tagged with it.
                    case "layout/fragment_user_setting_0":
                        layoutId = R.layout.fragment_user_setting;
                        break;
                }
                // Reached for a String tag that matches no case, such as an ordinary tag set by
                // app code on a plain view.
                if (layoutId == 0) {
                    throw new IllegalArgumentException("View is not a binding layout");
                } else {
                    // Binds the root view itself, not one of its children, because the tag that
                    // chose the layout was read from this view.
                    return (T) DataBinderMapper.getDataBinder(component, root, layoutId);
                }
            }
        }
    }

    /**
     * Returns null typed as whatever binding type the caller expects. No cast is needed because
     * null fits any reference type.
     */
    static <T extends ViewDataBinding> T emptyBinding() {
        return null;
    }

    /**
     * Delegates to ViewDataBinding.getBinding with an unchecked cast. A null result passes through
     * unchanged, and bind relies on that null to decide whether to fall back to its tag lookup.
     */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
