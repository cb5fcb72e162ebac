/**
 * Divides by zero in nested try blocks; the inner catch prints the ArithmeticException trace and
 * returns 20, which main prints.
 */
public class test111 {

    public static void main(String[] args) {
        System.out.println(returnFromCatch());
    }
    
    private static int returnFromCatch() {
        try {
            try {
                int i = (25/0);
                return 20;
            } catch (Exception ex) {
                ex.printStackTrace();
                return 20;
            }
        } catch (Throwable e) {
            return 20;
        }
    }
    
}
