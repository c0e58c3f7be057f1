package app.lottery.ui;

import app.lottery.R;

/** The layouts of the lottery module, by the names its bindings and views use. */
public final class ResLayout {
    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;
    public static final int lottery_view_residue_degree = R.layout.lottery_view_residue_degree;

    private ResLayout() {
    }
}
