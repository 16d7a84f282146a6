/*
 * Holds one shop's or clerk's analysis totals, the type WorkShopAnalyseModel asks its callback to
 * deliver for both its shop and clerk requests. There are two top-level int totals, cardAmount and
 * payAmount, and three nested groups for card counts, card-consume figures and pay figures. Every
 * field is set and read as given with no checks, so a group that is never set stays null and an
 * int that is never set stays 0.
 */
package com.belnotia.saas.model.work.entity;

public class WorkShopAnalyseBean {
    /**
     * Reading this before it is set gives null, so reads of the nested card counts need a null
     * check first.
     */
    private CardBean card;
    /**
     * Stored as given; nothing here derives it from the CardBean counters, and payAmount is
     * likewise not summed from PayBean.
     */
    private int cardAmount;
    private CardConsumeBean cardConsume;
    private PayBean pay;
    private int payAmount;

    public CardBean getCard() {
        return card;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    public int getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }

    public CardConsumeBean getCardConsume() {
        return cardConsume;
    }

    public void setCardConsume(CardConsumeBean cardConsume) {
        this.cardConsume = cardConsume;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Four card counters kept side by side, named invalid, refundOne, stroke and strokeOne as they
     * stand; none is computed from another.
     */
    public static class CardBean {
        private int invalidCardAmount;
        private int refundOneCardAmount;
        private int strokeCardAmount;
        private int strokeOneCardAmount;

        public int getInvalidCardAmount() {
            return invalidCardAmount;
        }

        public void setInvalidCardAmount(int invalidCardAmount) {
            this.invalidCardAmount = invalidCardAmount;
        }

        public int getRefundOneCardAmount() {
            return refundOneCardAmount;
        }

        public void setRefundOneCardAmount(int refundOneCardAmount) {
            this.refundOneCardAmount = refundOneCardAmount;
        }

        public int getStrokeCardAmount() {
            return strokeCardAmount;
        }

        public void setStrokeCardAmount(int strokeCardAmount) {
            this.strokeCardAmount = strokeCardAmount;
        }

        public int getStrokeOneCardAmount() {
            return strokeOneCardAmount;
        }

        public void setStrokeOneCardAmount(int strokeOneCardAmount) {
            this.strokeOneCardAmount = strokeOneCardAmount;
        }
    }

    /**
     * Consume and refund figures for cards, held apart from PayBean, whose consumeAmount and
     * refundAmount have the same names but are separate fields.
     */
    public static class CardConsumeBean {
        private int consumeAmount;
        private int refundAmount;

        public int getConsumeAmount() {
            return consumeAmount;
        }

        public void setConsumeAmount(int consumeAmount) {
            this.consumeAmount = consumeAmount;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(int refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    /**
     * Pay figures split four ways: consume, recharge, refund and repayment. Each is an int stored
     * as given, with no sign or range check.
     */
    public static class PayBean {
        private int consumeAmount;
        private int rechargeAmount;
        private int refundAmount;
        private int repaymentAmount;

        public int getConsumeAmount() {
            return consumeAmount;
        }

        public void setConsumeAmount(int consumeAmount) {
            this.consumeAmount = consumeAmount;
        }

        public int getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(int rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(int refundAmount) {
            this.refundAmount = refundAmount;
        }

        public int getRepaymentAmount() {
            return repaymentAmount;
        }

        public void setRepaymentAmount(int repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }
    }
}
