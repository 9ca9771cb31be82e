/*
 * It has a single method, so it accepts lambdas and method references such as actions::add.
 */
package app.module.main.listener;

/**
 * 弹窗按钮点击回调，传入被点击视图的 id
 */
public interface ActionListener {
    void onAction(int id);
}
