package android.databinding;

import android.view.View;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ActivityCreditCoinRecordBinding;
import com.evvera.cs.databinding.ActivityFragmentBinding;
import com.evvera.cs.databinding.ActivityGetStarCoinBinding;
import com.evvera.cs.databinding.ActivityMainBinding;
import com.evvera.cs.databinding.ActivityStarCoinRecordBinding;
import com.evvera.cs.databinding.ActivityWebViewBinding;
import com.evvera.cs.databinding.DialogAuthImgBgBinding;
import com.evvera.cs.databinding.DialogAuthorityBinding;
import com.evvera.cs.databinding.DialogStarCoinBinding;
import com.evvera.cs.databinding.DialogUpdateBinding;
import com.evvera.cs.databinding.FragmentActiveFaceIdCardBinding;
import com.evvera.cs.databinding.FragmentActiveFaceLiveBinding;
import com.evvera.cs.databinding.FragmentActiveOcrFaceFaqBinding;
import com.evvera.cs.databinding.FragmentAuthFaceidCardBinding;
import com.evvera.cs.databinding.FragmentAuthGradeFailBinding;
import com.evvera.cs.databinding.FragmentAwardLimitBinding;
import com.evvera.cs.databinding.FragmentBigActiveAddContactsBinding;
import com.evvera.cs.databinding.FragmentBigActiveAuthPhoneBinding;
import com.evvera.cs.databinding.FragmentBigActiveBankCardBinding;
import com.evvera.cs.databinding.FragmentBigActiveBaseInfoBinding;
import com.evvera.cs.databinding.FragmentBigActiveLimitListBinding;
import com.evvera.cs.databinding.FragmentBigActiveSesameBinding;
import com.evvera.cs.databinding.FragmentBigActiveSuccessBinding;
import com.evvera.cs.databinding.FragmentBigAwardEvaluationBinding;
import com.evvera.cs.databinding.FragmentBigSesameAgreementBinding;
import com.evvera.cs.databinding.FragmentBigSetPayPassswordBinding;
import com.evvera.cs.databinding.FragmentBillDetailBinding;
import com.evvera.cs.databinding.FragmentBuyDiscountCardBinding;
import com.evvera.cs.databinding.FragmentBuyDiscountCardResultBinding;
import com.evvera.cs.databinding.FragmentBuySingleTrialCardBinding;
import com.evvera.cs.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.cs.databinding.FragmentCommunityBinding;
import com.evvera.cs.databinding.FragmentCreditCoinInviteCodeBinding;
import com.evvera.cs.databinding.FragmentCreditCoinRecordBinding;
import com.evvera.cs.databinding.FragmentDiscountCradPayDialogBinding;
import com.evvera.cs.databinding.FragmentFaceLiveResultFailBinding;
import com.evvera.cs.databinding.FragmentGetCashBinding;
import com.evvera.cs.databinding.FragmentGetStarCoinBinding;
import com.evvera.cs.databinding.FragmentHomeBinding;
import com.evvera.cs.databinding.FragmentListBinding;
import com.evvera.cs.databinding.FragmentLoginBinding;
import com.evvera.cs.databinding.FragmentMeBinding;
import com.evvera.cs.databinding.FragmentMoneyLoadingFaceFailBinding;
import com.evvera.cs.databinding.FragmentPayPasswordDialogBinding;
import com.evvera.cs.databinding.FragmentRepayBottomDialogBinding;
import com.evvera.cs.databinding.FragmentRepayScheduleBinding;
import com.evvera.cs.databinding.FragmentRepayScheduleDialogBinding;
import com.evvera.cs.databinding.FragmentSelectCouponBinding;
import com.evvera.cs.databinding.FragmentSmallActiveAuthPhoneBinding;
import com.evvera.cs.databinding.FragmentSmallActiveLimitListBinding;
import com.evvera.cs.databinding.FragmentSmallAddContactsBinding;
import com.evvera.cs.databinding.FragmentSmallAwardEvaluationBinding;
import com.evvera.cs.databinding.FragmentSmallAwardLimitResultBinding;
import com.evvera.cs.databinding.FragmentSmallBaseInfoBinding;
import com.evvera.cs.databinding.FragmentSmallBindBankResultBinding;
import com.evvera.cs.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.cs.databinding.FragmentSmallRepayScheduleDialogBinding;
import com.evvera.cs.databinding.FragmentSmallRepaymentBinding;
import com.evvera.cs.databinding.FragmentSmallSetBankCardInfoBinding;
import com.evvera.cs.databinding.FragmentSmallWithdrawCashBinding;
import com.evvera.cs.databinding.FragmentStarCoinRecordBinding;
import com.evvera.cs.databinding.FragmentSupportBanksBinding;
import com.evvera.cs.databinding.FragmentTrialCardRepayBinding;
import com.evvera.cs.databinding.FragmentUserSettingBinding;
import com.evvera.cs.databinding.FragmentUserinfoAuthBinding;
import com.evvera.cs.databinding.FragmentVerifyMobileBinding;
import com.evvera.cs.databinding.FragmentVerifyPayPasswordBinding;
import com.evvera.cs.databinding.ItemBillDetailBinding;
import com.evvera.cs.databinding.ItemBillListBinding;
import com.evvera.cs.databinding.ItemBillListSeparateBinding;
import com.evvera.cs.databinding.ItemBillMonthlyBinding;
import com.evvera.cs.databinding.ItemBillMonthlySeparateBinding;
import com.evvera.cs.databinding.ItemBillMothlyHeaderBinding;
import com.evvera.cs.databinding.ItemChallengeBinding;
import com.evvera.cs.databinding.ItemCommunityCreditBinding;
import com.evvera.cs.databinding.ItemCommunityCreditCashBinding;
import com.evvera.cs.databinding.ItemCommunityDefaultBinding;
import com.evvera.cs.databinding.ItemCreditCoinRankBinding;
import com.evvera.cs.databinding.ItemCreditCoinRecordBinding;
import com.evvera.cs.databinding.ItemCreditCoinRecordHeaderBinding;
import com.evvera.cs.databinding.ItemDialogBigRepayScheduleBinding;
import com.evvera.cs.databinding.ItemDialogRepayScheduleBinding;
import com.evvera.cs.databinding.ItemDialogRepayScheduleFootBinding;
import com.evvera.cs.databinding.ItemDialogSmallRepayScheduleBinding;
import com.evvera.cs.databinding.ItemGetCashRecordBinding;
import com.evvera.cs.databinding.ItemLoadMoreBinding;
import com.evvera.cs.databinding.ItemMembercardBinding;
import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;
import com.evvera.cs.databinding.ItemRepayRecordBinding;
import com.evvera.cs.databinding.ItemRepayScheduleBinding;
import com.evvera.cs.databinding.ItemRepaymentCardBinding;
import com.evvera.cs.databinding.ItemSelectCouponBinding;
import com.evvera.cs.databinding.ItemSelectCouponFooterBinding;
import com.evvera.cs.databinding.ItemSelectCouponHeaderBinding;
import com.evvera.cs.databinding.ItemStarCoinRecordBinding;
import com.evvera.cs.databinding.ItemStarCoinRecordHeaderBinding;
import com.evvera.cs.databinding.ItemStarTaskBinding;
import com.evvera.cs.databinding.ItemSupportBankBinding;
import com.evvera.cs.databinding.ItemUlFooterBinding;
import com.evvera.cs.databinding.PatchGetCashParticularsBinding;
import com.evvera.cs.databinding.PatchInputItemBinding;
import com.evvera.cs.databinding.PatchInternetFailedBinding;
import com.evvera.cs.databinding.PatchItemAgreementBinding;
import com.evvera.cs.databinding.PatchSelectTextRightWithLogoItemBinding;
import com.evvera.cs.databinding.PatchSelectWithDownArrowItemBinding;
import com.evvera.cs.databinding.PatchSmallVerifyProgressBinding;
import com.evvera.cs.databinding.PatchVerifyProgressBinding;
import com.evvera.cs.databinding.SubFragmentAwardLimitResultBinding;
import com.evvera.cs.databinding.SubFragmentBankCardBinding;
import com.evvera.cs.databinding.SubFragmentBillTradeBinding;
import com.evvera.cs.databinding.SubFragmentBindBankCardBinding;
import com.evvera.cs.databinding.SubFragmentGetCashFailedBinding;
import com.evvera.cs.databinding.SubFragmentGetCashProgressBinding;
import com.evvera.cs.databinding.SubFragmentRepayResultProgressBinding;
import com.evvera.cs.databinding.SubFragmentSetPayPwdBinding;
import com.evvera.cs.databinding.SubFragmentSmallWithdrawOverBinding;

/**
 * Maps each layout resource id to the bind method of the binding class generated for it. The class
 * is package-private and final, so only code in android.databinding can reach it, and nothing can
 * subclass it to change the mapping.
 */
final class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    // Returns the generated binding for the given layout id, or null for an unknown layout.
    public static ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View view, int layout) {
        // Stays null when no case matches, because the switch has no default branch. Callers must
        // check for null before using the result. This covers layouts without a generated binding
        // and ids from other resource types.
        ViewDataBinding binding = null;
        // Every case label must be a compile-time constant, so this switch compiles only where the
        // R.layout fields are final, as they are in an application module. Each id appears once,
        // because Java rejects duplicate case labels.
        switch (layout) {
            // The cases run in alphabetical order of layout name, grouped by prefix (activity_,
            // dialog_, fragment_, item_, patch_, sub_fragment_). The order has no effect on which
            // case runs. A new layout can go anywhere, but keeping the order makes a case easy to
            // find and a missing one easy to spot.
            case  R.layout.activity_credit_coin_record:
                // Each binding class name comes from its layout file name in Pascal case plus
                // "Binding". For example, activity_credit_coin_record becomes
                // ActivityCreditCoinRecordBinding. Renaming a layout file changes both the
                // R.layout constant and the class name on these two lines, so both must be updated
                // together.
                binding = ActivityCreditCoinRecordBinding.bind(view, component);
                // Without this break, control falls into the next case. The view would then be
                // bound again as the next layout's class, replacing the value just assigned.
                break;
            case  R.layout.activity_fragment:
                binding = ActivityFragmentBinding.bind(view, component);
                break;
            case  R.layout.activity_get_star_coin:
                binding = ActivityGetStarCoinBinding.bind(view, component);
                break;
            case  R.layout.activity_main:
                binding = ActivityMainBinding.bind(view, component);
                break;
            case  R.layout.activity_star_coin_record:
                binding = ActivityStarCoinRecordBinding.bind(view, component);
                break;
            case  R.layout.activity_web_view:
                binding = ActivityWebViewBinding.bind(view, component);
                break;
            // The dialog_ layouts use the same call. The component argument is passed through as
            // given, whatever kind of screen the layout belongs to.
            case  R.layout.dialog_auth_img_bg:
                binding = DialogAuthImgBgBinding.bind(view, component);
                break;
            case  R.layout.dialog_authority:
                binding = DialogAuthorityBinding.bind(view, component);
                break;
            case  R.layout.dialog_star_coin:
                binding = DialogStarCoinBinding.bind(view, component);
                break;
            case  R.layout.dialog_update:
                binding = DialogUpdateBinding.bind(view, component);
                break;
            // The fragment_ layouts make up the largest group. Each one needs its own case, even
            // where two names differ only by a prefix such as big_ or small_, because each file
            // produces its own binding class and its own id.
            case  R.layout.fragment_active_face_id_card:
                binding = FragmentActiveFaceIdCardBinding.bind(view, component);
                break;
            case  R.layout.fragment_active_face_live:
                binding = FragmentActiveFaceLiveBinding.bind(view, component);
                break;
            case  R.layout.fragment_active_ocr_face_faq:
                binding = FragmentActiveOcrFaceFaqBinding.bind(view, component);
                break;
            case  R.layout.fragment_auth_faceid_card:
                binding = FragmentAuthFaceidCardBinding.bind(view, component);
                break;
            case  R.layout.fragment_auth_grade_fail:
                binding = FragmentAuthGradeFailBinding.bind(view, component);
                break;
            case  R.layout.fragment_award_limit:
                binding = FragmentAwardLimitBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_add_contacts:
                binding = FragmentBigActiveAddContactsBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_auth_phone:
                binding = FragmentBigActiveAuthPhoneBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_bank_card:
                binding = FragmentBigActiveBankCardBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_base_info:
                binding = FragmentBigActiveBaseInfoBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_limit_list:
                binding = FragmentBigActiveLimitListBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_sesame:
                binding = FragmentBigActiveSesameBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_active_success:
                binding = FragmentBigActiveSuccessBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_award_evaluation:
                binding = FragmentBigAwardEvaluationBinding.bind(view, component);
                break;
            case  R.layout.fragment_big_sesame_agreement:
                binding = FragmentBigSesameAgreementBinding.bind(view, component);
                break;
            // Layout names are used here exactly as spelled in their files, including the repeated
            // letters in this one. A corrected spelling would be a different resource with a
            // different id and class.
            case  R.layout.fragment_big_set_pay_passsword:
                binding = FragmentBigSetPayPassswordBinding.bind(view, component);
                break;
            case  R.layout.fragment_bill_detail:
                binding = FragmentBillDetailBinding.bind(view, component);
                break;
            case  R.layout.fragment_buy_discount_card:
                binding = FragmentBuyDiscountCardBinding.bind(view, component);
                break;
            case  R.layout.fragment_buy_discount_card_result:
                binding = FragmentBuyDiscountCardResultBinding.bind(view, component);
                break;
            case  R.layout.fragment_buy_single_trial_card:
                binding = FragmentBuySingleTrialCardBinding.bind(view, component);
                break;
            case  R.layout.fragment_cash_record_particulars:
                binding = FragmentCashRecordParticularsBinding.bind(view, component);
                break;
            case  R.layout.fragment_community:
                binding = FragmentCommunityBinding.bind(view, component);
                break;
            case  R.layout.fragment_credit_coin_invite_code:
                binding = FragmentCreditCoinInviteCodeBinding.bind(view, component);
                break;
            case  R.layout.fragment_credit_coin_record:
                binding = FragmentCreditCoinRecordBinding.bind(view, component);
                break;
            case  R.layout.fragment_discount_crad_pay_dialog:
                binding = FragmentDiscountCradPayDialogBinding.bind(view, component);
                break;
            case  R.layout.fragment_face_live_result_fail:
                binding = FragmentFaceLiveResultFailBinding.bind(view, component);
                break;
            case  R.layout.fragment_get_cash:
                binding = FragmentGetCashBinding.bind(view, component);
                break;
            case  R.layout.fragment_get_star_coin:
                binding = FragmentGetStarCoinBinding.bind(view, component);
                break;
            case  R.layout.fragment_home:
                binding = FragmentHomeBinding.bind(view, component);
                break;
            case  R.layout.fragment_list:
                binding = FragmentListBinding.bind(view, component);
                break;
            case  R.layout.fragment_login:
                binding = FragmentLoginBinding.bind(view, component);
                break;
            case  R.layout.fragment_me:
                binding = FragmentMeBinding.bind(view, component);
                break;
            case  R.layout.fragment_money_loading_face_fail:
                binding = FragmentMoneyLoadingFaceFailBinding.bind(view, component);
                break;
            case  R.layout.fragment_pay_password_dialog:
                binding = FragmentPayPasswordDialogBinding.bind(view, component);
                break;
            case  R.layout.fragment_repay_bottom_dialog:
                binding = FragmentRepayBottomDialogBinding.bind(view, component);
                break;
            case  R.layout.fragment_repay_schedule:
                binding = FragmentRepayScheduleBinding.bind(view, component);
                break;
            case  R.layout.fragment_repay_schedule_dialog:
                binding = FragmentRepayScheduleDialogBinding.bind(view, component);
                break;
            case  R.layout.fragment_select_coupon:
                binding = FragmentSelectCouponBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_active_auth_phone:
                binding = FragmentSmallActiveAuthPhoneBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_active_limit_list:
                binding = FragmentSmallActiveLimitListBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_add_contacts:
                binding = FragmentSmallAddContactsBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_award_evaluation:
                binding = FragmentSmallAwardEvaluationBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_award_limit_result:
                binding = FragmentSmallAwardLimitResultBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_base_info:
                binding = FragmentSmallBaseInfoBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_bind_bank_result:
                binding = FragmentSmallBindBankResultBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_loan_and_repay_result:
                binding = FragmentSmallLoanAndRepayResultBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_repay_schedule_dialog:
                binding = FragmentSmallRepayScheduleDialogBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_repayment:
                binding = FragmentSmallRepaymentBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_set_bank_card_info:
                binding = FragmentSmallSetBankCardInfoBinding.bind(view, component);
                break;
            case  R.layout.fragment_small_withdraw_cash:
                binding = FragmentSmallWithdrawCashBinding.bind(view, component);
                break;
            case  R.layout.fragment_star_coin_record:
                binding = FragmentStarCoinRecordBinding.bind(view, component);
                break;
            case  R.layout.fragment_support_banks:
                binding = FragmentSupportBanksBinding.bind(view, component);
                break;
            case  R.layout.fragment_trial_card_repay:
                binding = FragmentTrialCardRepayBinding.bind(view, component);
                break;
            case  R.layout.fragment_user_setting:
                binding = FragmentUserSettingBinding.bind(view, component);
                break;
            case  R.layout.fragment_userinfo_auth:
                binding = FragmentUserinfoAuthBinding.bind(view, component);
                break;
            case  R.layout.fragment_verify_mobile:
                binding = FragmentVerifyMobileBinding.bind(view, component);
                break;
            case  R.layout.fragment_verify_pay_password:
                binding = FragmentVerifyPayPasswordBinding.bind(view, component);
                break;
            // The item_ layouts go through the same method as whole screens. A caller binding list
            // rows gets a fresh binding object on each call for the view it passes in.
            case  R.layout.item_bill_detail:
                binding = ItemBillDetailBinding.bind(view, component);
                break;
            case  R.layout.item_bill_list:
                binding = ItemBillListBinding.bind(view, component);
                break;
            case  R.layout.item_bill_list_separate:
                binding = ItemBillListSeparateBinding.bind(view, component);
                break;
            case  R.layout.item_bill_monthly:
                binding = ItemBillMonthlyBinding.bind(view, component);
                break;
            case  R.layout.item_bill_monthly_separate:
                binding = ItemBillMonthlySeparateBinding.bind(view, component);
                break;
            // This name is spelled as the layout file spells it. Both the constant and the class
            // must keep that spelling for this case to compile.
            case  R.layout.item_bill_mothly_header:
                binding = ItemBillMothlyHeaderBinding.bind(view, component);
                break;
            case  R.layout.item_challenge:
                binding = ItemChallengeBinding.bind(view, component);
                break;
            case  R.layout.item_community_credit:
                binding = ItemCommunityCreditBinding.bind(view, component);
                break;
            case  R.layout.item_community_credit_cash:
                binding = ItemCommunityCreditCashBinding.bind(view, component);
                break;
            case  R.layout.item_community_default:
                binding = ItemCommunityDefaultBinding.bind(view, component);
                break;
            case  R.layout.item_credit_coin_rank:
                binding = ItemCreditCoinRankBinding.bind(view, component);
                break;
            case  R.layout.item_credit_coin_record:
                binding = ItemCreditCoinRecordBinding.bind(view, component);
                break;
            case  R.layout.item_credit_coin_record_header:
                binding = ItemCreditCoinRecordHeaderBinding.bind(view, component);
                break;
            case  R.layout.item_dialog_big_repay_schedule:
                binding = ItemDialogBigRepayScheduleBinding.bind(view, component);
                break;
            case  R.layout.item_dialog_repay_schedule:
                binding = ItemDialogRepayScheduleBinding.bind(view, component);
                break;
            case  R.layout.item_dialog_repay_schedule_foot:
                binding = ItemDialogRepayScheduleFootBinding.bind(view, component);
                break;
            case  R.layout.item_dialog_small_repay_schedule:
                binding = ItemDialogSmallRepayScheduleBinding.bind(view, component);
                break;
            case  R.layout.item_get_cash_record:
                binding = ItemGetCashRecordBinding.bind(view, component);
                break;
            case  R.layout.item_load_more:
                binding = ItemLoadMoreBinding.bind(view, component);
                break;
            case  R.layout.item_membercard:
                binding = ItemMembercardBinding.bind(view, component);
                break;
            case  R.layout.item_repay_dialog_pay_way:
                binding = ItemRepayDialogPayWayBinding.bind(view, component);
                break;
            case  R.layout.item_repay_record:
                binding = ItemRepayRecordBinding.bind(view, component);
                break;
            case  R.layout.item_repay_schedule:
                binding = ItemRepayScheduleBinding.bind(view, component);
                break;
            case  R.layout.item_repayment_card:
                binding = ItemRepaymentCardBinding.bind(view, component);
                break;
            case  R.layout.item_select_coupon:
                binding = ItemSelectCouponBinding.bind(view, component);
                break;
            case  R.layout.item_select_coupon_footer:
                binding = ItemSelectCouponFooterBinding.bind(view, component);
                break;
            case  R.layout.item_select_coupon_header:
                binding = ItemSelectCouponHeaderBinding.bind(view, component);
                break;
            case  R.layout.item_star_coin_record:
                binding = ItemStarCoinRecordBinding.bind(view, component);
                break;
            case  R.layout.item_star_coin_record_header:
                binding = ItemStarCoinRecordHeaderBinding.bind(view, component);
                break;
            case  R.layout.item_star_task:
                binding = ItemStarTaskBinding.bind(view, component);
                break;
            case  R.layout.item_support_bank:
                binding = ItemSupportBankBinding.bind(view, component);
                break;
            case  R.layout.item_ul_footer:
                binding = ItemUlFooterBinding.bind(view, component);
                break;
            // The patch_ layouts are dispatched the same way. A layout reached through this method
            // gets its own binding class rather than sharing its parent's.
            case  R.layout.patch_get_cash_particulars:
                binding = PatchGetCashParticularsBinding.bind(view, component);
                break;
            case  R.layout.patch_input_item:
                binding = PatchInputItemBinding.bind(view, component);
                break;
            case  R.layout.patch_internet_failed:
                binding = PatchInternetFailedBinding.bind(view, component);
                break;
            case  R.layout.patch_item_agreement:
                binding = PatchItemAgreementBinding.bind(view, component);
                break;
            case  R.layout.patch_select_text_right_with_logo_item:
                binding = PatchSelectTextRightWithLogoItemBinding.bind(view, component);
                break;
            case  R.layout.patch_select_with_down_arrow_item:
                binding = PatchSelectWithDownArrowItemBinding.bind(view, component);
                break;
            case  R.layout.patch_small_verify_progress:
                binding = PatchSmallVerifyProgressBinding.bind(view, component);
                break;
            case  R.layout.patch_verify_progress:
                binding = PatchVerifyProgressBinding.bind(view, component);
                break;
            // The sub_fragment_ group ends the switch. A layout added after it still needs its own
            // case here, or this method returns null for it.
            case  R.layout.sub_fragment_award_limit_result:
                binding = SubFragmentAwardLimitResultBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_bank_card:
                binding = SubFragmentBankCardBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_bill_trade:
                binding = SubFragmentBillTradeBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_bind_bank_card:
                binding = SubFragmentBindBankCardBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_get_cash_failed:
                binding = SubFragmentGetCashFailedBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_get_cash_progress:
                binding = SubFragmentGetCashProgressBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_repay_result_progress:
                binding = SubFragmentRepayResultProgressBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_set_pay_pwd:
                binding = SubFragmentSetPayPwdBinding.bind(view, component);
                break;
            case  R.layout.sub_fragment_small_withdraw_over:
                binding = SubFragmentSmallWithdrawOverBinding.bind(view, component);
                // This last break has no effect on control flow, since no case follows. It keeps
                // the pattern intact, so a case appended below does not inherit a fall-through
                // from this one.
                break;
        }
        // This is the only return, so every path, matched or not, leaves through here. The result
        // is the binding from the single matching case, or null.
        return binding;
    }
}
