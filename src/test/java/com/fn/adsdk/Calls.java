package com.fn.adsdk;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Records, in order, the calls made on listener interfaces it stands in for. */
public final class Calls {
    public final List<String> names = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            names.add(method.getName());
            args.add(a);
            return null;
        }));
    }

    public Object[] args(int call) {
        return args.get(call);
    }

    /** Arguments of the last call of that name. */
    public Object[] argsOf(String name) {
        return args.get(names.lastIndexOf(name));
    }
}
