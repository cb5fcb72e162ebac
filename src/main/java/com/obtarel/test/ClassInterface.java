/*
 * Groups an abstract method, the constant x (implicitly public static final, value 10) and a
 * static nested class returning an anonymous my.
 */
package com.obtarel.test;

interface ClassInterface {
    void returnSomething();
    int x =10;
    
    static class SomeClass{
        private int y;
        public my classDoingSomething() {
            return new my() {
                public void show() {
                    System.out.println("I am calling from the anonymous inner class of a static nested class of an terface");
                }
            };
        }
    }
}
