// Build step: rewrites the classes of the support-library AARs (vlayout, ultraviewpager, SmartRefreshLayout 2.0.5,
// rxlifecycle-components) to androidx with the served jetifier-processor, so that they
// link against the androidx classes the app uses. Run by pom.xml: java -cp <jetifier> Jetify.java IN OUT
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, true, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        File out = new File(args[1]);
        out.getParentFile().mkdirs();
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), out)), true, false);
    }
}
