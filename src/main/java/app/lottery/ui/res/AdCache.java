package app.lottery.ui.res;

import app.lottery.R;

/** The styleable attributes of the lottery module's views, by the names the views use. */
public final class AdCache {
    public static final int[] ResidueDegreeView = R.styleable.ResidueDegreeView;
    public static final int ResidueDegreeView_exchange_lottery_num = R.styleable.ResidueDegreeView_exchange_lottery_num;
    public static final int ResidueDegreeView_isAuto = R.styleable.ResidueDegreeView_isAuto;

    private AdCache() {
    }
}
