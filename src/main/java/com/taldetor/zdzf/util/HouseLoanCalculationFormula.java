/*
 * Loan arithmetic on BigDecimal for two schemes. The first is an equal-principal schedule built
 * row by row in getPerMonthPrincipalInterest, which the interest and average helpers re-run and
 * sum. The second is an equal-installment monthly payment from fixInterestCompound, which the
 * totalInterest and totalMonth methods turn into totals. Percentage rates become monthly fractions
 * at 8 decimal places before use. Amounts returned as strings or doubles are divided by 10000 and
 * passed to NumberHelper.round, and the strings get a 万 suffix. All members are static and share
 * no state.
 */
package com.taldetor.zdzf.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：房贷计算工具
 */
public class HouseLoanCalculationFormula {


    /**
     * 每年月数
     */
    private final static int MONTH = 12;

    /**
     * 利率计算保留的小数位数
     */
    private final static int INTEREST = 8;
    /**
     * Divisor that turns a percentage rate such as 4.9 into the fraction 0.049.
     */
    private static final int PERCENTAGE = 100;

    /**
     * 按每月等额本金计算每期的本金、利息及剩余本金
     */
    public static List<Map<String, Object>> getPerMonthPrincipalInterest(BigDecimal investMoney, BigDecimal yearRate,
                                                                         BigDecimal otherRate, int totalMonth) {
        // Rates are truncated, not rounded: 4.9 gives 0.049, and the monthly rate 0.049/12 becomes
        // 0.00408333.
        BigDecimal yearlyRate = yearRate.divide(new BigDecimal(PERCENTAGE), INTEREST, BigDecimal.ROUND_DOWN);
        List<Map<String, Object>> resultRows = new ArrayList<>();
        //累计本金
        BigDecimal totalAmount = BigDecimal.ZERO;
        //月本金
        BigDecimal monthlyPrincipal = getPerMonthPrincipal(investMoney, totalMonth);
        //月利率
        BigDecimal monthlyRate = yearlyRate.divide(new BigDecimal(MONTH), INTEREST, BigDecimal.ROUND_DOWN);
        //月服务费利率
        BigDecimal monthOtherRate = otherRate.divide(new BigDecimal(MONTH), INTEREST, BigDecimal.ROUND_DOWN);
        //月还款额
        BigDecimal monthRes;
        //月利息
        BigDecimal monthlyInterest;
        // Service fee per period, charged on the same outstanding balance as interest but left out
        // of the monthly payment.
        BigDecimal monthOtherInvest;
        for (int i = 1; i <= totalMonth; i++) {
            // The last period absorbs the truncation loss. 100000 over 3 months gives 33333.33
            // twice and then 33333.34, so surplusMoney ends at exactly zero.
            if (i == totalMonth) {
                monthlyPrincipal = investMoney.subtract(totalAmount);
            }
            totalAmount = totalAmount.add(monthlyPrincipal);
            // The balance before this period is the loan less the current principal times the
            // number of earlier periods. For 100000 at 4.9% over 3 months, period 1 is 100000 ×
            // 0.00408333 = 408.333 and period 2 is 66666.67 × 0.00408333.
            monthlyInterest = (investMoney.subtract(monthlyPrincipal.multiply(new BigDecimal(i - 1)))).multiply(monthlyRate);
            monthOtherInvest = (investMoney.subtract(monthlyPrincipal.multiply(new BigDecimal(i - 1)))).multiply(monthOtherRate);
            // The payment is truncated to one decimal here, then handed to NumberHelper.round with
            // zero places for the row.
            monthRes = monthlyInterest.add(monthlyPrincipal).setScale(1, BigDecimal.ROUND_DOWN);
            Map<String, Object> row = new HashMap<>();
            row.put("periods", i);
            row.put("monthResAndPri", NumberHelper.round(monthRes.doubleValue(), 0));
            row.put("monthPri", monthlyPrincipal);
            row.put("monthInvest", monthlyInterest.setScale(6, BigDecimal.ROUND_DOWN));
            row.put("monthOtherInvest", monthOtherInvest.setScale(6, BigDecimal.ROUND_DOWN));
            row.put("surplusMoney", investMoney.subtract(totalAmount));
            resultRows.add(row);
        }
        return resultRows;
    }

    /**
     * Period numbers become string keys, so the HashMap keeps no numeric order. The fee rate is
     * fixed at zero.
     */
    public static Map<String, Object> getPerMonthInterest(BigDecimal invest, BigDecimal yearRate, int totalMonth) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        List<Map<String, Object>> mapList = getPerMonthPrincipalInterest(invest, yearRate, BigDecimal.ZERO, totalMonth);
        for (Map<String, Object> map : mapList) {
            inMap.put(map.get("periods").toString(), map.get("monthInvest"));
        }
        return inMap;
    }


    public static int getPerMonthAverage(BigDecimal invest, BigDecimal yearRate, int totalMonth) {
        int addAll = 0;
        List<Map<String, Object>> mapList = getPerMonthPrincipalInterest(invest, yearRate, BigDecimal.ZERO, totalMonth);
        for (Map<String, Object> map : mapList) {
            // intValue drops each month's fraction before summing, and the int division truncates
            // the average as well. A totalMonth of zero already throws ArithmeticException in
            // getPerMonthPrincipal.
            addAll += ((BigDecimal) map.get("monthInvest")).intValue();
        }
        return addAll / totalMonth;
    }

    /**
     * 计算每月本金=总本金/总期数
     */
    public static BigDecimal getPerMonthPrincipal(BigDecimal invest, int totalMonth) {

        // Truncated to two decimals and never rounded up: 100000 over 3 gives 33333.33.
        BigDecimal monthIncome = invest.divide(new BigDecimal(totalMonth), 2, BigDecimal.ROUND_DOWN);
        return monthIncome;
    }

    public static String getTotalMonthPrincipal(BigDecimal invest, int totalMonth) {

        BigDecimal monthIncome = invest.divide(new BigDecimal(totalMonth), 2, BigDecimal.ROUND_DOWN);
        // Multiplying the truncated monthly amount back can fall short of invest. 1000000 over 360
        // gives 2777.77, and 360 × 2777.77 = 999997.2 before the division by 10000.
        double result=NumberHelper.round(totalMonth * monthIncome.doubleValue() / 10000, 1);
        return result + "万";
    }

    /**
     * 每月利息按天数平均后的金额：投资金额*月利率/天数
     */
    public static BigDecimal getPerMonthInterestByDay(BigDecimal invest, BigDecimal yearRate, int totalDay) {
        // The literal 100 does the job of PERCENTAGE here. A totalDay of zero makes the final
        // divide throw ArithmeticException.
        BigDecimal realYearRate = yearRate.divide(new BigDecimal(100), INTEREST, BigDecimal.ROUND_DOWN);
        BigDecimal monthRate = realYearRate.divide(new BigDecimal(MONTH), INTEREST, BigDecimal.ROUND_DOWN);
        BigDecimal monthIncome = invest.multiply(monthRate).divide(new BigDecimal(totalDay), 6, BigDecimal.ROUND_DOWN);
        return monthIncome.setScale(6, BigDecimal.ROUND_DOWN);
    }


    public static double getInterestCount(BigDecimal invest, BigDecimal yearRate, int totalMonth) {
        BigDecimal count = new BigDecimal(0);
        Map<String, Object> mapInterest = getPerMonthInterest(invest, yearRate, totalMonth);
        // Map order does not matter, since the values are only summed.
        for (Map.Entry<String, Object> entry : mapInterest.entrySet()) {
            count = count.add((BigDecimal) entry.getValue());
        }
        return NumberHelper.round(count.doubleValue() / 10000, 1);

    }


    /**
     * 【固定金额】
     * 根据贷款金额和期数，计算等额本息的每月还款额
     * * @param strikeRateData 年利率（百分比），除以1200转化为月利率
     * * @param applyAmountData 贷款金额（万），转化为元
     * * @param applyTermData 期数
     */
    public static BigDecimal fixInterestCompound(BigDecimal strikeRateData, BigDecimal applyAmountData, Integer applyTermData) {
        // The amount is taken in units of 10000 and scaled to base units, so 100 becomes 1000000.
        BigDecimal mPArea = new BigDecimal("10000");
        BigDecimal applyAmount = applyAmountData.multiply(mPArea);
        // 1200 = 100 × 12 turns a yearly percentage into a monthly fraction. Here it is rounded
        // half up rather than truncated, so 4.9 gives 0.00408333.
        BigDecimal strikeRate = strikeRateData.divide(new BigDecimal("1200"), 8, BigDecimal.ROUND_HALF_UP);
        BigDecimal rate = BigDecimal.ONE;
        BigDecimal result = rate.add(strikeRate);
        // Annuity formula P·r·(1+r)^n / ((1+r)^n − 1). pow is exact, so the scale grows with the
        // term. A zero rate makes the denominator zero and the divide throw.
        BigDecimal ratex = result.pow(applyTermData);
        BigDecimal temp = strikeRate.multiply(ratex);
        BigDecimal firstPart = applyAmount.multiply(temp);
        BigDecimal secondPart = ratex.subtract(BigDecimal.ONE);
        // Rounded half up to whole units: 100 at 4.9% over 360 months gives about 5307.
        return firstPart.divide(secondPart, 0, BigDecimal.ROUND_HALF_UP);
    }

    public static String totalInterest(String yearInterest, double moneyTotalContent, int yearUnit) {
        BigDecimal monthData = fixInterestCompound(new BigDecimal(yearInterest),
                new BigDecimal(String.valueOf(moneyTotalContent)),
                yearUnit);
        // Total interest is payment × periods − principal, computed in int arithmetic, so products
        // beyond Integer.MAX_VALUE wrap. For example, 5307 × 360 − 1000000 = 910520, divided by
        // 10000 gives 91.052 before rounding.
        double totalInterest = NumberHelper.round((monthData.intValue() * yearUnit - moneyTotalContent * 10000) / 10000, 1);
        return totalInterest + "万";
    }

    public static double totalInterestDouble(String yearInterest, double moneyTotalContent, int yearUnit) {
        BigDecimal monthData = fixInterestCompound(new BigDecimal(yearInterest),
                new BigDecimal(String.valueOf(moneyTotalContent)),
                yearUnit);
        double totalInterest = NumberHelper.round((monthData.intValue() * yearUnit - moneyTotalContent * 10000) / 10000, 1);
        return totalInterest;
    }

    public static String totalMonth(double housemoneyTotalContent, String yearInterest, int yearUnit, double moneyTotalContent) {
        BigDecimal monthData = fixInterestCompound(new BigDecimal(yearInterest),
                new BigDecimal(String.valueOf(moneyTotalContent)),
                yearUnit);
        // Interest stays in base units here, so housemoneyTotalContent must be in base units too.
        // For example, 2000000 + 910520 = 2910520, which becomes 291.052 after dividing by 10000.
        double totalInterest = NumberHelper.round(monthData.intValue() * yearUnit - 10000 * moneyTotalContent, 1);
        return NumberHelper.round((housemoneyTotalContent + totalInterest) / 10000, 1) + "万";
    }

    public static Double totalMonthDouble(double housemoneyTotalContent, String yearInterest, int yearUnit, double moneyTotalContent) {
        BigDecimal monthData = fixInterestCompound(new BigDecimal(yearInterest),
                new BigDecimal(String.valueOf(moneyTotalContent)),
                yearUnit);
        double totalInterest = NumberHelper.round(monthData.intValue() * yearUnit - 10000 * moneyTotalContent, 1);
        return NumberHelper.round((housemoneyTotalContent + totalInterest) / 10000, 1);
    }

    public static String firstGross(double housemoneyTotalContent, double moneyProportionContent) {
        // No percent conversion is applied: a proportion of 0.3 on 2000000 gives 600000, then 60
        // before rounding.
        return NumberHelper.round((housemoneyTotalContent * moneyProportionContent) / 10000, 1) + "万";
    }

}
