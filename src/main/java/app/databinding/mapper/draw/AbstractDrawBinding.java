package app.databinding.mapper.draw;

import android.view.View;
import android.widget.Button;

import oO0ooO.o0OO0O0O.o0OO0O0O_2;

public abstract class AbstractDrawBinding extends o0OO0O0O_2 {

    public AbstractDrawBinding(Object bindingComponent, View view, int fieldCount, Button drawButton) {


        super(bindingComponent, view, fieldCount);
    }
}
