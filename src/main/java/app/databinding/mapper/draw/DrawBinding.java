package app.databinding.mapper.draw;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.mapper.draw.ElementLayer;

import oO0ooO.o0OO0O0O.o0OO0O0O_2;
import oO0ooO.o0OO0O0O.o0OoOoO;

public class DrawBinding extends AbstractDrawBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static  {
        
        
        viewIds = new SparseIntArray();

        viewIds.put(ElementLayer.draw, 1);
    }

    public DrawBinding(o0OoOoO bindingComponent, View view) {

        Object[] layerElements = o0OO0O0O_2.oOoOOO0o(bindingComponent, view, 2, null, viewIds);
        super(bindingComponent, view, 0, (Button) layerElements[1]);

        this.rootLayout = (ConstraintLayout) layerElements[0];
        this.rootLayout.setTag(null);

        view.setTag(oO0ooO.o0OO0O0O.oOOoOoOO.oo0oo0oo.dataBinding, this);
        o0OoO00o();
    }


    @Override
    public void o0OoO00o() {

        synchronized(this) {
            this.dirtyFlags = 1;
        }

        oO0oo0o();
    }

    @Override
    public boolean ooO00O0O() {

        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean oOooO0(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void oo00oOo() {

        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
}
