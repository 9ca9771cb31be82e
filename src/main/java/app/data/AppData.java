package app.data;

import java.util.Arrays;
import java.util.List;

/**
 * 应用公共数据
 */
public class AppData {

    /** ConfirmDialog 关闭时发送的事件 */
    public static final String dismissEvent = "dismissEvent";

    /** 相机皮肤名称 */
    public static final List<String> skinList = Arrays.asList("默认", "夜视绿", "热成像", "黑白", "复古");
}
