/*
 * Copies each lottery view id from the module's R.id into a public static final field of the same
 * name, so other code can reach the ids through this class; the values are read once, when the
 * class is loaded.
 */
package app.lottery.ui;

import app.lottery.R;

/** The view ids of the lottery module, by the names its bindings and views use. */
public final class LotteryIds {
    /**
     * Each field holds exactly the value of the R.id field it is named after, so renaming an id in
     * the resources breaks its line here at compile time.
     */
    public static final int lottery_status_bar = R.id.lottery_status_bar;
    public static final int lottery_toolbar = R.id.lottery_toolbar;
    public static final int toolbarWallet = R.id.toolbarWallet;
    public static final int lottery_anim_iv = R.id.lottery_anim_iv;
    public static final int lottery_tip_title = R.id.lottery_tip_title;
    public static final int lottery_foot_iv = R.id.lottery_foot_iv;
    public static final int lottery_dial_iv = R.id.lottery_dial_iv;
    public static final int lottery_pointer_iv = R.id.lottery_pointer_iv;
    public static final int lottery_pointer_anim = R.id.lottery_pointer_anim;
    public static final int lottery_red_packet_title = R.id.lottery_red_packet_title;
    public static final int lottery_list_iv = R.id.lottery_list_iv;
    public static final int lottery_list_view = R.id.lottery_list_view;
    public static final int lottery_ad = R.id.lottery_ad;
    public static final int lottery_activity_tip_title = R.id.lottery_activity_tip_title;
    public static final int residue_degree_sv = R.id.residue_degree_sv;
    public static final int residue_degree_tv = R.id.residue_degree_tv;

    /**
     * Private so that no instance is ever made; the class only holds ids.
     */
    private LotteryIds() {
    }
}
