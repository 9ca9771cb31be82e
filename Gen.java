/*
 * Turns every layout XML file in the first argument's folder into a Java binding class, written
 * under the second argument in the package's databinding folder. For each layout, main parses the
 * XML and gives a field to the root and to each element with an android:id; type() picks the field
 * types and camel() builds the class and field names. The generated class finds each field once,
 * in its private constructor. Its static inflate method inflates the layout with no parent and
 * passes the root to that constructor.
 */
import java.nio.file.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/** View-binding generator: java Gen.java <layoutDir> <outDir>. One XBinding per layout x.xml, a field per id. */
public class Gen {
    static final String NS = "http://schemas.android.com/apk/res/android", PKG = "com.app.micai.nightvision";

    public static void main(String[] a) throws Exception {
        Path out = Path.of(a[1], PKG.replace('.', '/'), "databinding");
        Files.createDirectories(out);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(Path.of(a[0]), "*.xml")) {
            for (Path f : ds) {
                // replace removes the ".xml" ending, so dialog_sign.xml gives the layout name
                // dialog_sign and the class DialogSignBinding.
                String layout = f.getFileName().toString().replace(".xml", "");
                String cls = camel(layout, true) + "Binding";
                Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
                String rootType = type(root.getTagName());
                StringBuilder fields = new StringBuilder(), init = new StringBuilder();
                NodeList all = root.getElementsByTagName("*");
                // The loop starts at -1 so the root is checked for an id too, because
                // getElementsByTagName lists only descendants.
                for (int i = -1; i < all.getLength(); i++) {
                    Element e = i < 0 ? root : (Element) all.item(i);
                    String id = e.getAttributeNS(NS, "id");
                    // getAttributeNS gives an empty string when the attribute is missing, so
                    // elements with no id, or an id in another form, get no field.
                    if (!id.startsWith("@+id/") && !id.startsWith("@id/")) continue;
                    // An id of @+id/btn_receive_more gives the resource name btn_receive_more and
                    // the field btnReceiveMore.
                    String name = id.substring(id.indexOf('/') + 1), field = camel(name, false);
                    fields.append("  public final ").append(type(e.getTagName())).append(' ').append(field).append(";\n");
                    init.append("    ").append(field).append(" = root.findViewById(").append(PKG).append(".R.id.").append(name).append(");\n");
                }
                Files.writeString(out.resolve(cls + ".java"), "package " + PKG + ".databinding;\n\n"
                    + "public final class " + cls + " {\n"
                    + "  private final " + rootType + " rootView;\n" + fields
                    + "  private " + cls + "(" + rootType + " root) {\n    rootView = root;\n" + init + "  }\n"
                    + "  public " + rootType + " getRoot() { return rootView; }\n"
                    + "  public static " + cls + " inflate(android.view.LayoutInflater inflater) {\n"
                    + "    return new " + cls + "((" + rootType + ") inflater.inflate(" + PKG + ".R.layout." + layout + ", null, false));\n  }\n}\n");
            }
        }
    }

    static String type(String tag) {
        if (tag.contains(".")) return tag;
        // A tag containing a dot is already a full class name and is kept as it is. Bare names
        // other than View go to android.widget, so TextView becomes android.widget.TextView.
        return (tag.equals("View") ? "android.view." : "android.widget.") + tag;
    }

    static String camel(String s, boolean upper) {
        StringBuilder b = new StringBuilder();
        for (String p : s.split("_")) if (!p.isEmpty()) b.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        // Empty parts from leading or doubled underscores are skipped. In lower mode, input made
        // only of underscores leaves an empty result, and charAt(0) throws.
        return upper ? b.toString() : Character.toLowerCase(b.charAt(0)) + b.substring(1);
    }
}
