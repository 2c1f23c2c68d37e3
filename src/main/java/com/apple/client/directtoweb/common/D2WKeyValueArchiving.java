package com.apple.client.directtoweb.common;

/** The D2WKeyValueArchiving interface is implemented by objects that archive
    themselves with a D2WKeyValueArchiver and read themselves back from a
    D2WKeyValueUnarchiver. A class that is unarchived needs a public
    no-argument constructor. */
public interface D2WKeyValueArchiving {

    public void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver);

    public void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver unarchiver);

}
