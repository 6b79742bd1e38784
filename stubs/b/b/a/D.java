/*
 * Stand-in for an outside class that no registry serves: the cache of Bundle's hidden putIBinder
 * method that the Custom Tabs code looks up once before API 18 (i: the method, j: looked up yet).
 */
package b.b.a;

import java.lang.reflect.Method;

public class D {
    public static Method i;
    public static boolean j;
}
