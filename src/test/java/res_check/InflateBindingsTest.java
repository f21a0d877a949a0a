package res_check;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every binding class in src/main/java through the binding's own inflate()
 * under the app's theme, so a layout whose view types or ids don't match its binding fails here.
 * It runs under the app's base Application, which the views reach, without App's ad, push and
 * session start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class InflateBindingsTest {

    private static final Pattern BINDING = Pattern.compile(
            "implements\\s+(androidx\\.viewbinding\\.)?ViewBinding\\b|abstract\\s+class\\s+\\w+"
                    + "\\s+extends\\s+(androidx\\.databinding\\.)?ViewDataBinding\\b");

    @Test
    public void everyBindingInflatesItsLayout() throws IOException {
        Path sources = Paths.get(System.getProperty("user.dir"), "src/main/java");
        List<String> bindings = findBindings(sources);
        assertTrue("binding classes found: " + bindings.size(), bindings.size() > 250);

        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(activity);
        // <fragment> tags become empty frames with their ids: each fragment belongs to its own
        // activity, not to this check
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context,
                    AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return "fragment".equals(name) ? new FrameLayout(context, attrs) : null;
            }
        });

        List<String> failures = new ArrayList<>();
        List<String> notBuilt = new ArrayList<>();
        for (String name : bindings) {
            try {
                Class<?> binding;
                try {
                    binding = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    // left out of the build (README lists those files)
                    notBuilt.add(name);
                    continue;
                }
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    // <merge> layouts inflate into a parent
                    Method inflate =
                            binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (Throwable t) {
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        if (!notBuilt.isEmpty()) {
            System.err.println(notBuilt.size() + " binding classes not in the build: " + notBuilt);
        }
        assertTrue("no binding class is in the build", notBuilt.size() < bindings.size());
        assertTrue(failures.size() + " of " + bindings.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    private static List<String> findBindings(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().endsWith("Binding.java"))
                    .filter(p -> BINDING.matcher(read(p)).find())
                    .map(p -> root.relativize(p).toString().replace('/', '.').replace('\\', '.'))
                    .map(n -> n.substring(0, n.length() - ".java".length()))
                    .sorted()
                    .collect(Collectors.toList());
        }
    }

    private static String read(Path p) {
        try {
            return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
