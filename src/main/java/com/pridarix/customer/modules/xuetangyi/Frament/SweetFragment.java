/*
 * Shows a dialog with two buttons that lets the user pick between two measurement types. A click
 * sends 1 or 2 to the listener registered through setOnclick, then closes the dialog. setOnclick
 * must be called before either button is pressed, because onClick calls the listener without
 * checking it.
 */
package com.pridarix.customer.modules.xuetangyi.Frament;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.pridarix.customer.R;

public class SweetFragment extends DialogFragment implements View.OnClickListener{


    Button btn_xty_kflj;
    Button btn_xty_chlj;

    selectType selectType;

    View view;
    LayoutInflater inflater;
    /**
     * Static, so the last choice is shared by every instance of this dialog and survives after it
     * closes.
     */
    static int mDataType=0;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        inflater = getActivity().getLayoutInflater();

        view = inflater.inflate(R.layout.fragment_sweet, null);

        btn_xty_kflj = (Button)view.findViewById(R.id.btn_xty_kflj);
        btn_xty_chlj= (Button)view.findViewById(R.id.btn_xty_chlj);

        // The two buttons were already assigned by findViewById just above, so the click wiring in
        // findObject does not depend on this binding.
        ButterKnife.bind(this, view);
        findObject();
        builder.setView(view);
        return builder.create();
    }

    private void findObject() {

        btn_xty_kflj.setOnClickListener(this);
        btn_xty_chlj.setOnClickListener(this);
    }

    public void setOnclick(selectType selectType){
        this.selectType = selectType;
    }
    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through both cases, so the dialog stays open and the
        // listener is not called.
        switch (v.getId()){
            case R.id.btn_xty_chlj:
                mDataType = 2;
                selectType.onClick(mDataType);
                dismiss();
                break;
            case R.id.btn_xty_kflj:
                mDataType = 1;
                selectType.onClick(mDataType);
                dismiss();
                break;
        }

    }

    /**
     * Callback that receives 1 for the first button or 2 for the second.
     */
    public interface selectType{
        public void onClick(int j) ;
    }

}
