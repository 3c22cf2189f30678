/*
 * Gson model of the product offered for a loan application: loan type, available line, period
 * options of the PeriodOption type from PeriodList, purposes, lowest amount and bank card.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 贷款申请的产品信息。
 */

public final class LoanProductInfo {

	/**
	 * Static but not final, so an assignment anywhere changes the value for every reader.
	 */
	public static String cashLoanType = "cash_loan";
	public static String paydayLoanType = "payday_loan";
	public static String noneValue = "none";

	@SerializedName("loan_type") public String loanType;
	@SerializedName("available_line") public int availableLine;
	@SerializedName("period") public List<PeriodList.PeriodOption> periods;
	@SerializedName("purpose") public String[] purposes;
	@SerializedName("amount_floor") public int amountFloor;
	@SerializedName("bank_card_info") public LoanBankCard bankCardInfo;

	public static final class LoanBankCard {

		@SerializedName("card_number") public String cardNumber;
		@SerializedName("logo") public String logo;
		@SerializedName("bank_name") public String bankName;
	}
}
