package com.apple.client.directtoweb.common;

/** The delegate of a D2WKeyValueArchiver provides the class name that is
    recorded as an object's interchangeClass in place of its own class name. */
public interface D2WKeyValueArchivingDelegate {

    public String interchangeClassNameForObject(Object object);

}
