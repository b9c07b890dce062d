// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Database holder: the databases by their defining class, and the type converters by type.
 */
public class c_2 {
    public final Map<Class<?>, b_2> databases = new HashMap<>();
    public final Map<Class<?>, Object> typeConverters = new HashMap<>();

    public Object getTypeConverterForClass(Class<?> type) {
        return typeConverters.get(type);
    }
}
