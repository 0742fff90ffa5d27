package tmpres;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpResInflateTest {
    @Test
    public void inflateAll() throws Exception {
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(com.galtero.school.R.style.AppTheme);
        List<String> bad = new ArrayList<>();
        File dir = new File("src/main/res/layout");
        for (String f : dir.list()) {
            String n = f.replace(".xml", "");
            Field fl = com.galtero.school.R.layout.class.getField(n);
            try {
                LayoutInflater.from(a).inflate(fl.getInt(null), new FrameLayout(a), false);
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                bad.add(n + ": " + c);
            }
        }
        for (String b : bad) System.out.println("BAD " + b);
        System.out.println("checked " + dir.list().length + ", bad " + bad.size());
    }
}
