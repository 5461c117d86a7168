/*
 * Fills int fields marked @BindRes with Android resource ids looked up by name at runtime. inject
 * starts at the object's own class, and initResMethod then walks each superclass in turn, reading
 * that level's declared fields, so private fields declared in superclasses are filled too. Lookups
 * go through App.instance, so it must be set before inject runs. A field whose resource isn't
 * found keeps its old value, and any reflection error is printed and that field is skipped.
 */
package com.galbeto.tinder.annotation.utils;

import com.galbeto.tinder.annotation.BindRes;
import com.galbeto.tinder.application.App;

import java.lang.reflect.Field;

public class BindResUtils {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static BindResUtils mBindResUtils;

    public static BindResUtils getInstance(){
        if(mBindResUtils==null){
            mBindResUtils = new BindResUtils();
        }

        return mBindResUtils;
    }

    private BindResUtils(){}

    private void initResMethod(Class clazz, Field[] fields, Object o){
        if(fields!=null&&fields.length>0){

            for(Field f:fields){
                BindRes bindRes = f.getAnnotation(BindRes.class);
                if(bindRes!=null){

                    try {
                        String name;

                        // With no explicit name, the field name is turned into one, for example
                        // iconHomeBg splits into icon, Home and Bg and becomes icon_home_bg.
                        if (bindRes.name().equals("")) {
                            // camelCase field name -> snake_case resource name
                            String resName = f.getName();
                            StringBuilder sb = new StringBuilder();

                            // Splits before each capital letter except one at the start, so a
                            // leading capital does not produce an empty first word.
                            String[] wordList = resName.split("(?<!^)(?=[A-Z])");
                            for (String s_t : wordList) {
                                sb.append(s_t.toLowerCase());
                                sb.append("_");
                            }
                            // Drops the trailing underscore added after the last word.
                            name = sb.substring(0, sb.length() - 1);
                        } else {
                            name = bindRes.name();
                        }

                        String type = bindRes.type();

                        // getIdentifier returns 0 when nothing matches the name, type and package,
                        // which the next check treats as not found.
                        int resID = App.instance.getResources().getIdentifier(name, type, App.instance.getPackageName());

                        if (resID != 0) {
                            f.setAccessible(true);
                            f.set(o, resID);
                        }
                    }catch(Throwable t){
                        t.printStackTrace();
                    }
                }
            }
        }

        // Recurses up the class chain; after Object the superclass is null and the walk stops.
        Class clz = clazz.getSuperclass();
        if(clz!=null){
            initResMethod(clz, clz.getDeclaredFields(), o);
        }
    }

    public void inject(Object o){
        Class clazz = o.getClass();
        initResMethod(clazz, clazz.getDeclaredFields(), o);
    }
}
