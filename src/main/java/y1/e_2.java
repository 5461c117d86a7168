package y1;

import androidx.activity.v_2;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates GlideModule implementations from their class names.
 */
@Deprecated
public final class e_2 {

  /**
   * Creates an instance of the named class through its no-argument constructor.
   *
   * @param className the name of a class that implements GlideModule.
   * @return the new module instance.
   * @throws IllegalArgumentException if the class cannot be found.
   * @throws RuntimeException if the class cannot be instantiated or is not a GlideModule.
   */
  public static c_2 a(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // Needs a public no-argument constructor; any exception the constructor throws arrives
      // wrapped as InvocationTargetException.
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      b(clazz, e);
      // b always throws, so this return is never reached; it only keeps module definitely
      // assigned.
      return null;
    } catch (IllegalAccessException e) {
      b(clazz, e);
      return null;
    } catch (NoSuchMethodException e) {
      b(clazz, e);
      return null;
    } catch (InvocationTargetException e) {
      b(clazz, e);
      return null;
    }
    // The type is checked after construction, so the constructor has already run even when this
    // throws.
    if (!(module instanceof c_2)) {
      throw new RuntimeException(v_2.m("Expected instanceof GlideModule, but found: ", module));
    }
    return (c_2) module;
  }

  /**
   * Never returns normally; every caller depends on it throwing.
   */
  public static void b(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException(v_2.l("Unable to instantiate GlideModule implementation for ", clazz), e);
  }
}
