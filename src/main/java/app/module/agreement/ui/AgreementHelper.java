/*
 * Singleton whose show opens a new ConfirmDialog on the given manager under the tag
 * "ConfirmDialog"; each call adds another instance.
 */
package app.module.agreement.ui;

import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

/**
 * 不同意协议时的进一步提示
 */
public class AgreementHelper {

    private static final AgreementHelper INSTANCE = new AgreementHelper();

    public static AgreementHelper getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager manager) {
        ConfirmDialog.newInstance().show(manager, "ConfirmDialog");
    }
}
