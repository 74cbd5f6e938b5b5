/*
 * Forwards a view click to one of twelve static Act_Main handlers, chosen by the index fixed at
 * construction. This lets one listener class serve many views, with one instance per index. The
 * Act_Main reference and the clicked view are passed through unchanged.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

public final class MainClickDispatcher implements View.OnClickListener {
    public final Act_Main main;
    /**
     * Fixed per instance. Values 0 to 10 select the matching handler, and every other value falls
     * to the default branch.
     */
    public final int index;

    public MainClickDispatcher(Act_Main main, int index) {
        this.index = index;
        this.main = main;
    }

    // Routes the click to the Act_Main handler selected by index
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Act_Main.onClickAction0(main, view);
                return;
            case 1:
                Act_Main.onClickAction1(main, view);
                return;
            case 2:
                Act_Main.onClickAction2(main, view);
                return;
            case 3:
                Act_Main.onClickAction3(main, view);
                return;
            case 4:
                Act_Main.onClickAction4(main, view);
                return;
            case 5:
                Act_Main.onClickAction5(main, view);
                return;
            case 6:
                Act_Main.onClickAction6(main, view);
                return;
            case 7:
                Act_Main.onClickAction7(main, view);
                return;
            case 8:
                Act_Main.onClickAction8(main, view);
                return;
            case 9:
                Act_Main.onClickAction9(main, view);
                return;
            case 10:
                Act_Main.onClickAction10(main, view);
                return;
            // Reached for 11 and also for any out-of-range index such as -1 or 12, so such an
            // index still runs onClickAction11.
            default:
                Act_Main.onClickAction11(main, view);
        }
    }
}
