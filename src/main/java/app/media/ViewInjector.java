/*
 * Uses reflection and annotations to wire an object to its views. A class-level layout annotation,
 * if present, is resolved to a resource id and passed to the object's setContentView. Fields
 * annotated for binding then receive views found through a ViewFinder. Methods carrying
 * annotations marked as event annotations are registered with EventListenerManager once per listed
 * id. Errors are printed and skipped per field or method, so one bad binding does not stop the
 * rest.
 */
package app.media;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.EventBase;
import com.galbeto.tinder.annotation.utils.EventListenerManager;
import com.galbeto.tinder.annotation.utils.ViewFinder;
import com.galbeto.tinder.annotation.utils.ViewInjectInfo;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.fragment.BaseFragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewInjector {
    public static ViewInjector instance;
    /**
     * Read when the injector is constructed and used only to turn layout names into resource ids.
     */
    public final App app = App.instance;

    public static ViewInjector getInstance() {
        if (instance == null) {
            instance = new ViewInjector();
        }
        return instance;
    }

    // Binds annotated fields and event methods, then walks up the class hierarchy
    // until a framework base class is reached.
    public static void injectViews(Class<?> cls, Object obj, ViewFinder viewFinder) {
        // Recursion stops at null or at these framework classes, so their members are never
        // scanned. For a subclass of BaseActivity, only the levels below BaseActivity are
        // processed.
        if (cls == null || cls == Object.class || cls == BaseActivity.class || cls == Activity.class || cls == BaseFragment.class || cls == Fragment.class || cls == android.app.Fragment.class || cls == ViewGroup.class) {
            return;
        }
        Field[] declaredFields = cls.getDeclaredFields();
        if (declaredFields != null && declaredFields.length > 0) {
            for (Field field : declaredFields) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView != null) {
                    try {
                        // An empty id falls back to the field's own name, so a field named
                        // titleView with no id is looked up as "titleView".
                        View view = viewFinder.findViewById(bindView.id().equals("") ? field.getName() : bindView.id(), bindView.parentId());
                        // When no view is found, the field keeps its current value instead of
                        // being set to null.
                        if (view != null) {
                            field.setAccessible(true);
                            field.set(obj, view);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
        for (Method method : cls.getDeclaredMethods()) {
            Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
            if (declaredAnnotations.length > 0) {
                for (Annotation annotation : declaredAnnotations) {
                    Method parentIdsMethod = null;
                    Class<? extends Annotation> annotationType = annotation.annotationType();
                    // Event annotations are marked with @EventBase and expose "ids" and optionally "parentIds".
                    if (annotationType.getAnnotation(EventBase.class) != null) {
                        method.setAccessible(true);
                        try {
                            Method idsMethod = annotationType.getDeclaredMethod("ids");
                            try {
                                // parentIds is optional. If the annotation lacks it, the lookup
                                // throws and the error is printed, and every id then gets an empty
                                // parent id.
                                parentIdsMethod = annotationType.getDeclaredMethod("parentIds");
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                            Object ids = idsMethod.invoke(annotation);
                            Object parentIds = parentIdsMethod == null ? null : parentIdsMethod.invoke(annotation);
                            // Ids and parent ids are paired by position. With ids {a,b,c} and
                            // parentIds {p}, a gets p while b and c get "".
                            int parentCount = parentIds == null ? 0 : Array.getLength(parentIds);
                            int idCount = Array.getLength(ids);
                            for (int i = 0; i < idCount; i++) {
                                ViewInjectInfo viewInjectInfo = new ViewInjectInfo();
                                viewInjectInfo.value = Array.get(ids, i);
                                viewInjectInfo.parentId = parentCount > i ? (String) Array.get(parentIds, i) : "";
                                // Registration happens once per id, so a method listing three ids
                                // is attached three times.
                                EventListenerManager.addEventMethod(viewFinder, viewInjectInfo, annotation, obj, method);
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                }
            }
        }
        // Superclass members are handled after the subclass's own, climbing until a stop class is
        // reached.
        injectViews(cls.getSuperclass(), obj, viewFinder);
    }

    public final void inject(View view, Object obj) {
        injectLayoutAndViews(obj, new ViewFinder(view));
    }

    public final void injectLayoutAndViews(Object obj, ViewFinder viewFinder) {
        Class<?> cls = obj.getClass();
        BindLayout bindLayout = cls.getAnnotation(BindLayout.class);
        if (bindLayout != null) {
            try {
                // Found with getMethod, so setContentView must be public, declared or inherited,
                // and take a primitive int.
                Method method = cls.getMethod("setContentView", Integer.TYPE);
                App app = this.app;
                // The name is resolved in the app's own package. getIdentifier returns 0 when
                // nothing matches, so setContentView is then skipped silently.
                int identifier = app.getResources().getIdentifier(bindLayout.layoutId(), "layout", app.getPackageName());
                if (identifier > 0) {
                    method.invoke(obj, identifier);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                // Reflection wraps exceptions thrown inside setContentView, so the underlying
                // cause is printed too.
                if (th instanceof InvocationTargetException) {
                    ((InvocationTargetException) th).getTargetException().printStackTrace();
                }
            }
        }
        // Views are bound after the layout is set, so the lookups see the newly set content.
        injectViews(cls, obj, viewFinder);
    }
}
